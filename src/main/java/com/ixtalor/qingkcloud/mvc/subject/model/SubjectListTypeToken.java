/*
 * Gson TypeToken subclass whose fixed type argument makes getType return List<Subject>; it keeps
 * the model it was created with.
 */
package com.ixtalor.qingkcloud.mvc.subject.model;

import com.google.gson.reflect.TypeToken;
import com.ixtalor.qingkcloud.bean.Subject;

import java.util.List;

class SubjectListTypeToken extends TypeToken<List<Subject>> {
    final SubjectListDataModel model;

    SubjectListTypeToken(SubjectListDataModel model) {
        this.model = model;
    }
}
