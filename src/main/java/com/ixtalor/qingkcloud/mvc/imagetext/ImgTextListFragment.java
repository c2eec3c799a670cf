/*
 * List fragment for image-text items: initData starts the page with an empty list and the request
 * parameters from ImgTextDataModel, then asks the base class for component info.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.mvc.imagetext.model.ImgTextDataModel;

import java.util.ArrayList;

public class ImgTextListFragment extends BaseListFragment {
    public ImgTextListFragment() {

    }

    @Override
    public void initData() {
        ImgTextDataModel model = new ImgTextDataModel();
        setPageList(new ArrayList(), model.getListParams());
        getCompenInfo();
    }

    /**
     * Passes componentId and the count view to BaseListFragment; the lint fragment-constructor
     * check is suppressed, and the empty constructor stays for framework re-creation.
     */
    @SuppressLint("ValidFragment")
    public ImgTextListFragment(String componentId, TextView countView) {
        super(componentId, countView);
    }
}
