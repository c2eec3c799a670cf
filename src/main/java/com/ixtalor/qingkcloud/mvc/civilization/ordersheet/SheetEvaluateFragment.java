/*
 * Shows an order's service organization and a list of evaluation entries in one of two modes,
 * chosen by the uiType argument. Mode 0 shows accept-order details with the submit view hidden,
 * and mode 1 shows volunteer evaluation with submit visible. initView sets up the RecyclerView
 * over evaluateList, and initData reads the arguments and fills in the header texts.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.base.BaseFragment;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.SheetEvaluateAdapter;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.ixtalor.qingkcloud.widget.decoration.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class SheetEvaluateFragment extends BaseFragment {


    @BindView(R.id.lly_title)
    LinearLayout llyTitle;
    @BindView(R.id.base_rcy)
    RecyclerView baseRcy;
    @BindView(R.id.base_status_view)
    MultipleStatusView baseStatusView;
    @BindView(R.id.stv_submit)
    SuperTextView stvSubmit;
    @BindView(R.id.smart_fresh)
    SmartRefreshLayout smartFresh;


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_orgian_name)
    TextView tvOrgianName;


    private SheetEvaluateAdapter mEvaluateAdapter;
    /**
     * Raw list shared with SheetEvaluateAdapter; entries added to it appear only after the adapter
     * is notified.
     */
    List evaluateList = new ArrayList<>();
    private int uiType = 0;


    /**
     * Formatted into the sheet_server_origin string resource to build the organization header.
     */
    private String originName = "";


    @Override
    public void initData() {
        // getArguments() must not be null, so the fragment has to be created with a Bundle; a
        // missing uiType falls back to 0.
        uiType = getArguments().getInt("uiType", 0);
        tvOrgianName.setText(getString(R.string.sheet_server_origin, originName));

        // A uiType other than 0 or 1 leaves the title and the submit visibility as the layout
        // defines them.
        if (uiType == 0) {
            tvTitle.setText("接单信息");
            stvSubmit.setVisibility(View.GONE);

        } else if (uiType == 1) {
            tvTitle.setText("志愿者评价");
            stvSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View target) {

        //设置adapter
        mEvaluateAdapter = new SheetEvaluateAdapter(evaluateList);
        baseRcy.setAdapter(mEvaluateAdapter);

        //设置layoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        baseRcy.setLayoutManager(layoutManager);
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(mContext, 1, 15, R.color.list_divider_color);
        baseRcy.addItemDecoration(dividerDecoration);


        // Submit clicks go to an EvaluateFragmentClickListener that holds this fragment.
        stvSubmit.setOnClickListener(new EvaluateFragmentClickListener(this));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragetment_sheet_evaluate;
    }

    Unbinder unbinder;

}
