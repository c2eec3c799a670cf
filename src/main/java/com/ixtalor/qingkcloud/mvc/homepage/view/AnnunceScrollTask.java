package com.ixtalor.qingkcloud.mvc.homepage.view;

/**
 * The Class AnnunceScrollTask.
 */
class AnnunceScrollTask implements Runnable {

  /** The annunce bar. */
  final IndexAnnunceBar annunceBar;

  /**
   * Instantiates a new annunce scroll task.
   * @param iAB the announcement bar
   */
  AnnunceScrollTask(IndexAnnunceBar iAB) {
    this.annunceBar = iAB;
  }

  /**
   * The index wraps with modulo, for example i=7 with 3 items gives position 1. A single item
   * scrolls once and is not rescheduled.
   */
  @Override
  public void run() {
    if (annunceBar.annList.size() != 0) {
      annunceBar.adapter.notifyDataSetChanged();
      annunceBar.contentListView.smoothScrollBy(30, 200);
      annunceBar.contentListView.smoothScrollToPosition(annunceBar.i % annunceBar.annList.size());
      ++annunceBar.i;
      if (annunceBar.annList.size() > 1) {
        annunceBar.beginScroll();
      }
    }
  }
}
