package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.ixtalor.qingkcloud.bean.Topic;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Class TopicListTypeToken. */
class TopicListTypeToken extends TypeToken<List<Topic>> {

  /**
   * Recommend bar.
   */
  final IndexCicleRecommendBar recommendBar;

  /**
   * Instantiates a new topic list type token.
   *
   * @param rb the rb
   */
  TopicListTypeToken(IndexCicleRecommendBar rb) {
    // The subclass captures List<Topic> for Gson; the stored bar does not affect the captured
    // type.
    this.recommendBar = rb;
  }
}
