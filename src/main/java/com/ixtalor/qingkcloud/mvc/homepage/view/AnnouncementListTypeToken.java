package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Announcement;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Class AnnouncementListTypeToken.
 */
class AnnouncementListTypeToken extends TypeToken<List<Announcement>> {

  /** The annunce bar. */
  final IndexAnnunceBar annunceBar;

  /**
   * Instantiates a new announcement list type token.
   *
   * @param indexAnnunceBar the index annunce bar
   */
  AnnouncementListTypeToken(IndexAnnunceBar indexAnnunceBar) {
    // The subclass captures List<Announcement> for Gson through its generic superclass; the stored
    // bar does not change the captured type.
    this.annunceBar = indexAnnunceBar;
  }

}
