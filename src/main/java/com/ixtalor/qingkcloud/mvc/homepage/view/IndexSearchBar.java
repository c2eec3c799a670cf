/*
 * A home-page search bar view that inflates a layout holding six alternative search-bar designs,
 * tints them with the app's theme color, and then shows at most one of them. All the work happens
 * in the constructors through initSearchBarView. That method inflates the layout, binds the child
 * fields, themes each piece, hides every design and then re-shows the one picked by the SearchBar
 * config's style number. The theme colors are read from the "themeColor" preference, so that value
 * has to be stored before this view is built. Taps on the bar are handed to a
 * SearchBarClickListener built with this view.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.SearchBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class IndexSearchBar extends RelativeLayout {

    /**
     * ButterKnife.bind in initSearchBarView fills these child views, so each is null until that
     * call and may only be read afterwards.
     */
    TextView indexSearchbarHinttextview;
    TextView indexSearchbarSearchtextview;
    ImageView indexSearchbarImageview;
    RelativeLayout indexSearchbarButtonlayout;
    RelativeLayout indexSearchbarview;
    RelativeLayout indexSearchbar;


    /**
     * These are the views of the other designs; the numbers in the container names do not follow
     * the style numbers, as the switch in initSearchBarView shows (style 6 shows
     * indexSearchbarview2).
     */
    TextView search2icon;
    TextView searchtextview;
    RelativeLayout indexSearchbarview2;

    TextView search3icon;
    RelativeLayout indexSearchbarview3;

    TextView search4icon;
    RelativeLayout searchkuang;
    RelativeLayout indexSearchbarview4;

    TextView search5icon;
    RelativeLayout searchkuang2;
    RelativeLayout indexSearchbarview5;

    TextView search6icon;
    RelativeLayout searchkuang3;
    RelativeLayout indexSearchbarButtonlayout6;
    RelativeLayout indexSearchbarview6;

    TextView searchtextview3;
    TextView searchtextview4;
    TextView searchtextview5;
    TextView searchtextview6;
    TextView searchtextview7;
    TextView searchtextview2;
    TextView searchtextview8;


    /**
     * These are plain Views that only receive the theme background.
     */
    View searchkuang01;
    View searchkuang02;
    View searchkuang11;
    View searchkuang12;
    View lineview0;
    View lineview1;

    private String TAG = "IndexSearchBar";


    Context mContext;
    private LayoutInflater inflater;
    private String Style;
    private String themeColor;
    private SearchBar searchBar;

    /**
     * Only this constructor supplies a SearchBar config; the other two leave it null, so they
     * always show the default design.
     */
    public IndexSearchBar(Context context, SearchBar searchBar) {
        super(context);
        this.mContext = context;
        this.searchBar = searchBar;
        initSearchBarView();
    }

    public IndexSearchBar(Context context, String themeColor) {
        super(context);
        this.mContext = context;
        this.themeColor = themeColor;
        initSearchBarView();
    }

    public IndexSearchBar(Context context) {
        super(context);
        this.mContext = context;
        initSearchBarView();
    }


    /**
     * Hides all six design containers so that the later switch leaves at most one of them visible.
     */
    private void hiddenLayout() {
        indexSearchbarview.setVisibility(GONE);
        indexSearchbarview2.setVisibility(GONE);
        indexSearchbarview3.setVisibility(GONE);
        indexSearchbarview4.setVisibility(GONE);
        indexSearchbarview5.setVisibility(GONE);
        indexSearchbarview6.setVisibility(GONE);
    }


    private final void initSearchBarView() {
        // Inflating into this view must come before binding, because the binding looks up the
        // child ids among the inflated children.
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.index_searchbar, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);

        CommonUtils.setThemeBackground(mContext, indexSearchbarButtonlayout);
        indexSearchbar.setOnClickListener(new SearchBarClickListener(this));


        CommonUtils.setThemeTextIconBackgroud(mContext, search2icon);
        CommonUtils.setThemeTextIconBackgroud(mContext, search3icon);
        CommonUtils.setThemeTextIconBackgroud(mContext, search4icon,  Color.parseColor("#8E8E8E"));
        CommonUtils.setThemeTextIconBackgroud(mContext, search5icon);
        CommonUtils.setThemeTextIconBackgroud(mContext, search6icon);


        CommonUtils.setThemeSearchLayoutViewBackground(mContext, indexSearchbarview2);
        // Builds an ARGB color by putting alpha 29 hex in front of the stored theme color:
        // "#FF6600" gives "#29FF6600", about 16% opacity. This expects a six-digit hex value in
        // the preference.
        String backColor2 = "#29" + SharedPreUtils.getPreStringInfo(mContext, "themeColor").replace("#", "");
        CommonUtils.setThemeCheckViewBackground(mContext, indexSearchbarview2, Color.parseColor(backColor2));
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview2);


        CommonUtils.setThemeTextViewBackground(mContext, searchtextview3);


        CommonUtils.setThemeTextViewBackground(mContext, searchtextview6);
        CommonUtils.setThemeTextViewBackground(mContext, searchtextview);


        // Uses the same scheme with alpha 80 hex, about 50% opacity, so "#FF6600" becomes
        // "#80FF6600".
        String searchColor2 = "#80" + SharedPreUtils.getPreStringInfo(mContext, "themeColor").replace("#", "");
        searchtextview5.setTextColor(Color.parseColor(searchColor2));
        searchtextview8.setTextColor(Color.parseColor(searchColor2));

        CommonUtils.setThemeBackground(mContext, indexSearchbarview3);

        CommonUtils.setThemeBackground(mContext, indexSearchbarButtonlayout6);

        CommonUtils.setThemeBackground(mContext, searchkuang01);
        CommonUtils.setThemeBackground(mContext, searchkuang02);
        CommonUtils.setThemeBackground(mContext, searchkuang11);
        CommonUtils.setThemeBackground(mContext, searchkuang12);

        CommonUtils.setThemeBackground(mContext, lineview0);
        CommonUtils.setThemeBackground(mContext, lineview1);

        // without a search bar config the default style is shown
        String Style = searchBar != null ? searchBar.getStyle() : null;
        // Hiding every design first and then re-showing one leaves a single visible design,
        // whatever visibilities the layout file starts with.
        hiddenLayout();
        if (Style != null) {
            try {
                // Style is a numeric string. Style 1 selects indexSearchbarview, styles 2 to 4
                // select views 4 to 6, style 5 selects view 3 and style 6 selects view 2. A number
                // outside 1 to 6 matches no case and leaves every design hidden.
                switch (Integer.parseInt(Style)) {
                    case 1:
                        indexSearchbarview.setVisibility(VISIBLE);
                        break;
                    case 2:
                        indexSearchbarview4.setVisibility(VISIBLE);
                        break;
                    case 3:
                        indexSearchbarview5.setVisibility(VISIBLE);
                        break;
                    case 4:
                        indexSearchbarview6.setVisibility(VISIBLE);
                        break;
                    case 5:
                        indexSearchbarview3.setVisibility(VISIBLE);
                        break;
                    case 6:
                        indexSearchbarview2.setVisibility(VISIBLE);
                        break;
                }
            } catch (Exception e) {
                // A non-numeric style makes parseInt throw NumberFormatException; the message is
                // logged and the default design is shown instead.
                PrintLog.printError(TAG, e.getMessage());
                indexSearchbarview.setVisibility(VISIBLE);
            }
        } else {
            // With no config or no style, the view falls back to the default design.
            indexSearchbarview.setVisibility(VISIBLE);
        }
    }
}
