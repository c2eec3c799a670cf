/*
 * A full-width popup that offers six time ranges as keyword chips. initWindow builds a
 * SearchPresenter in section 2, so its header row is hidden and chip taps go through
 * PopupItemClickListener to the listener given to the constructor. resetTabStyle lets a caller
 * mark a range as selected by its label text, reusing the presenter's section-2 styling. The
 * listener field is package-visible so PopupItemClickListener can read it at tap time.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：com.ixtalor.qingkcloud.mvc.search.views.TimePopupDialog
 */
public class TimePopupDialog extends PopupWindow {
    private Context context;
    private SearchPresenter presenter;
    /**
     * Read on every tap, so a null value just drops the callback.
     */
    ItemClickListener myItemClickListener;
    public TimePopupDialog(Context context, ItemClickListener listener) {
        super(context);
        this.context = context;
        myItemClickListener = listener;
        initWindow();
    }

    private void initWindow() {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.time_pop, null);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.search_timeParent);
        presenter = new SearchPresenter(context);
        List<CustomerSearch> list = new ArrayList<>();
        // Each label becomes a CustomerSearch with grade "2" and the label as its hot words, kept
        // in this order.
        String[] args = {"全部","一天", "三天", "七天", "一个月","近半年"};
        for (int i = 0; i < args.length; i++) {
            CustomerSearch search = new CustomerSearch();
            search.setGrade("2");
            search.setHotWords(args[i]);
            list.add(search);
        }
        presenter.setData(2, list, false, new PopupItemClickListener(this));
        LinearLayout.LayoutParams presenterParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margin is 30 units of AutoUtils' height scale, truncated to whole pixels by the int
        // cast.
        presenterParam.bottomMargin = (int) (AutoUtils.getPercentHeight1px() * 30.0F);
        presenter.setLayoutParams(presenterParam);
        linearLayout.addView(presenter);
        this.setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }


    public void resetTabStyle(String tabName) {
        TextView selectTextView = null;
        if (presenter != null) {
            KeywordsFlow mKeywordsFlow = presenter.getTabView();
            // With no flow or no chips, selectTextView stays null, so the presenter call below
            // highlights nothing.
            if(mKeywordsFlow == null || mKeywordsFlow.getViewList().isEmpty()) {

            } else {
                int count = mKeywordsFlow.getViewList().size();

                for (int i = 0; i < count; i++) {
                    TextView item = (TextView) mKeywordsFlow.getViewList().get(i);
                    // The first chip whose text equals tabName is taken. A label that matches no
                    // chip gives the same result as an empty flow, and tabName must not be null.
                    if (item.getText() != null && tabName.equals((item.getText().toString()))) {
                        selectTextView = item;
                        break;
                    }
                }
            }

            presenter.resetTabStyle(2, selectTextView);
        }
    }
}
