/*
 * Receives the result of an announcement load and pushes it into the owning IndexAnnunceBar. A
 * non-empty list replaces the bar's list, refreshes its adapter and starts scrolling. A null or
 * empty result instead shows one blank row. Both cases end by telling the bar's completion
 * listener whether data was missing. The other callback methods do nothing.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Announcement;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

/**
 * The Class AnnouncementLoadCallback.
 */
class AnnouncementLoadCallback implements DataLoadCallback<Announcement> {

  /** The annunce bar. */
  final IndexAnnunceBar annunceBar;

  /**
   * Instantiates a new announcement load callback.
   * @param indexAnnunceBar the index annunce bar
   */
  AnnouncementLoadCallback(IndexAnnunceBar indexAnnunceBar) {
    this.annunceBar = indexAnnunceBar;
  }

  @Override
  public void retLoad(String mes) {

  }

  @Override
  public void systemError(Request request, String errorMessage, Exception e) {

  }

  @Override
  public void loadList(List<Announcement> objList) {
    // Stays true for a null or zero-length list, so the completion listener can tell a real result
    // from the placeholder case.
    Boolean nullData = true;
    if (objList != null && objList.size() > 0) {
      nullData = false;
      annunceBar.annList = objList;

      // compose datalist
      annunceBar.adapter.setAnnouncements(objList);
      annunceBar.adapter.notifyDataSetChanged();
      annunceBar.beginScroll();// execute scroll
    } else {
      // With no data, one blank Announcement is appended to the bar's current list so the adapter
      // has a row to draw; scrolling is not started here.
      Announcement emptyannuncement = new Announcement();
      annunceBar.annList.add(emptyannuncement);
      annunceBar.adapter.setAnnouncements(annunceBar.annList);
      annunceBar.adapter.notifyDataSetChanged();
    }
    // Runs after either branch, always after the adapter has been refreshed.
    annunceBar.homePageCompeleteBack.onAnnunceBar(annunceBar, nullData);
  }

  @Override
  public void loadString(String objData) {
  }
}
