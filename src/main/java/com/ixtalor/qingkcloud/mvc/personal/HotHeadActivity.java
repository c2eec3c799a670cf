package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.GridView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.mvc.personal.adapter.HotHeadAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：热门头像选择页面，选中后把头像（ImgBean）返回给上一页
 */
public class HotHeadActivity extends BaseActivity {
    /** 内置的热门头像，头像编号从1开始 */
    private static final int[] HOT_HEAD_IMGS = {R.mipmap.head_img_0};

    HotHeadAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_head;
    }

    @Override
    protected String setTitle() {
        return "热门头像";
    }

    @Override
    public void initView() {
        String selectId = getIntent().getStringExtra("select_hot_img");
        adapter = new HotHeadAdapter(this, selectId == null ? "" : selectId);
        List<ImgBean> heads = new ArrayList<>();
        for (int i = 0; i < HOT_HEAD_IMGS.length; i++) {
            ImgBean bean = new ImgBean();
            bean.setImage_id(String.valueOf(i + 1));
            bean.setDrawableId(HOT_HEAD_IMGS[i]);
            heads.add(bean);
        }
        adapter.setResultList(heads);
        GridView gridView = (GridView) findViewById(R.id.hotHead_gridView);
        gridView.setAdapter(adapter);
        findViewById(R.id.hotHead_confirm).setOnClickListener(new HotHeadConfirmListener(this));
        findViewById(R.id.hotHead_cancel).setOnClickListener(new HotHeadFinishListener(this));
    }
}
