/*
 * Gson type token capturing List<LinkageBean>, so a JSON array can be parsed into linkage beans
 * despite erasure.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.LinkageBean;

import java.util.List;

class LinkageListTypeToken extends TypeToken<List<LinkageBean>> {
   final LinkageView linkageView;

   LinkageListTypeToken(LinkageView linkageView) {
      this.linkageView = linkageView;
   }
}
