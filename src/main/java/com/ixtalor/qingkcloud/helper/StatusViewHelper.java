/*
 * Builds and shows a full-width drop-down popup that lists selectable statuses and reports the
 * picked one. showCivilizationStatusPop inflates the list, asks a fresh StautsDataHelper for the
 * entries of the given type, and preselects the entry whose name matches the anchor's text. It
 * then wraps the view in an EasyPopup. showPopuView must come after that call, since it does
 * nothing while no popup exists. The helper's list, the adapter's list and statusBeanList are one
 * shared object, so selection changes made by the helper appear in the adapter.
 */
package com.ixtalor.qingkcloud.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.StatusBean;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.StatusAdater;
import com.ixtalor.qingkcloud.widget.popup.EasyPopup;

import java.util.List;

public class StatusViewHelper {
    private Context ctx;
    private EasyPopup easyPopup;
    private StatusAdater statusAdater;
    /**
     * Replaced on every showCivilizationStatusPop call, so selection state does not carry over
     * between builds except through the anchor text.
     */
    private StautsDataHelper stautsDataHelper;
    private List<StatusBean> statusBeanList;
    private int statuColor;

    public interface ChooseStatusListener {
        void dimiss();
        void getSelectStatusAndKey(String name, String key);
    }

    public StatusViewHelper(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * The rlHead parameter here is the inflated content, not the anchor. The dismiss listener
     * forwards each dismissal to dimiss(), whether it comes from an item click, the blank area or
     * destroy.
     */
    protected void createEasyPopup(View rlHead, final ChooseStatusListener statusListener) {
        easyPopup = (EasyPopup) EasyPopup.create()
                .setContentView(rlHead)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setFocusAndOutsideEnable(true)
                .apply();
        easyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (statusListener != null) {
                    statusListener.dimiss();
                }
            }
        });
    }

    /**
     * Does nothing when no popup has been built or it is already hidden.
     */
    public void destroy() {
        if (easyPopup != null && easyPopup.isShowing()) {
            easyPopup.dismiss();
        }
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public StatusViewHelper setStatuColor(int statuColor) {
        this.statuColor = statuColor;
        return this;
    }

    public void showCivilizationStatusPop(View rlHead, int type, final ChooseStatusListener statusListener) {
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.view_civilization_status, null);
        // A tap on the blank area below the list closes the popup.
        inflate.findViewById(R.id.view_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (easyPopup != null) {
                    easyPopup.dismiss();
                }
            }
        });
        RecyclerView rcy_status = inflate.findViewById(R.id.rcy_status);
        stautsDataHelper=new StautsDataHelper();
        statusBeanList =stautsDataHelper.getCiviLizatioinStatus(type);

        // The text is trimmed before matching. If it equals no entry name, every entry ends up
        // unselected, including the first one that was selected by default.
        if (rlHead instanceof TextView) {
            TextView tv_statu = (TextView) rlHead;
            stautsDataHelper.changeSelectData(tv_statu.getText().toString().trim());
        }
        statusAdater = new StatusAdater(R.layout.item_status, statusBeanList);
        rcy_status.setAdapter(statusAdater);
        rcy_status.setLayoutManager(new LinearLayoutManager(ctx));
        statusAdater.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
                // Nothing happens without a listener, so the popup stays open and the selection is
                // unchanged. With a listener, the popup closes first, then the helper moves the
                // selection and the name and type are reported.
                if (statusListener != null) {
                    if (easyPopup != null) {
                        easyPopup.dismiss();
                    }
                    StatusBean statusBean = (StatusBean) adapter.getItem(position);
                    List<StatusBean> statusBeans = stautsDataHelper.changeSelectData(statusBean);
                    statusListener.getSelectStatusAndKey(statusBean.getName(), statusBean.getType());
                    // setNewData gets the helper's list, the same object the adapter already
                    // holds, which refreshes the selection marks.
                    statusAdater.setNewData(statusBeans);
                }
            }

        });
        createEasyPopup(inflate, statusListener);
    }


    public void showPopuView(View view) {
        if (easyPopup != null) {
            easyPopup.showAtAnchorView(view, 2, 0, 0,0);
        }
    }
}
