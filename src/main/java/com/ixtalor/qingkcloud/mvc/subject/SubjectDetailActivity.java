/*
 * Builds and drives a subject detail screen: a header over a scrolling column of intro text, tab
 * chips and one recommendation bar per sub-group, with an embedded video player. initView prepares
 * the header, the loading tip, both pull-to-refresh views and the two containers that are filled
 * later, and initData reads subjectId and, when the network is up, requests the detail through
 * ListDataSource with a callback that receives this activity. initIntroLayout,
 * initRecommendLayout, setNoContentEmptyLayout and addRecommendLayout add views to scroolPicLayout
 * or scroolVideoLayout as isPic selects, and share the flags isRefresh, isEmpty and isRefreshing
 * plus the counters loadSubjectNum and noContentBar. Scroll offsets fade the header colour in, and
 * lifecycle, configuration and watch-time events are passed on to playVideoView.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.Subject;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.NavigaView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectDesView;
import com.ixtalor.qingkcloud.mvc.subject.view.SubjectRecommendBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to XScrollView scrolls to tint the header, and acts as the ItemClickListener for the tab
 * chips in the intro view.
 */
public class SubjectDetailActivity extends BaseDetailActivity implements XScrollView.OnScrollListener, ItemClickListener {

    @BindView(R.id.subject_total_layout)
    RelativeLayout subjectTotalLayout;
    @BindView(R.id.detail_nagiva_button)
    ImageButton detailNagivaButton;
    @BindView(R.id.detail_nagiva_part)
    RelativeLayout detailNagivaPart;
    @BindView(R.id.detail_collection_part)
    RelativeLayout detailCollectionPart;
    @BindView(R.id.detail_share)
    ImageButton detailShare;
    @BindView(R.id.detail_share_part)
    RelativeLayout detailSharePart;
    @BindView(R.id.scroolPicLayout)
    LinearLayout scroolPicLayout;
    @BindView(R.id.playVideoView)
    PlayVideoView playVideoView;
    @BindView(R.id.propView)
    ImageView propView;
    @BindView(R.id.pkSubjectTopLeftBack)
    ImageView backButton;
    @BindView(R.id.pkSubjectTopBackPart)
    RelativeLayout pkSubjectTopBackPart;
    @BindView(R.id.title)
    TextView leftTitleTextView;
    @BindView(R.id.real_header)
    RelativeLayout realHeader;
    @BindView(R.id.subejctPicLayout)
    RelativeLayout subejctPicLayout;
    @BindView(R.id.subject_picScroolView)
    XScrollView subjectPicScroolView;
    @BindView(R.id.subject_videoScroolView)
    XScrollView subjectVideoScroolView;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.subejctVideoXRefreshView)
    XRefreshView subejctVideoXRefreshView;
    @BindView(R.id.scroolVideoLayout)
    LinearLayout scroolVideoLayout;
    @BindView(R.id.loadedtip)
    RelativeLayout loadedtip;
    @BindView(R.id.subejctVideoLayout)
    LinearLayout subejctVideoLayout;
    @BindView(R.id.subjectImagefile)
    ImageView subjectImagefile;
    @BindView(R.id.headRelayout)
    RelativeLayout headRelayout;
    @BindView(R.id.line_view)
    View lineView;


    String LOG_TAG = "SubjectDetailActivity";
    /**
     * Created only once, by the first initIntroLayout call that runs with isRefresh false; later
     * calls rebind the same instance.
     */
    private SubjectDesView introInfo;
    String subjectId;
    private LinearLayout recommendLinearLayout;
    /**
     * While true, onItemClick ignores tab taps; the empty-list branch of initRecommendLayout and
     * onRefresh set it back to false.
     */
    boolean isRefreshing = false;
    /**
     * Chooses the target column: scroolPicLayout when true, scroolVideoLayout when false, for the
     * intro, the placeholder and the recommendation container.
     */
    boolean isPic = true;
    Subject subject;
    /**
     * Boxed Boolean read in initIntroLayout and addRecommendLayout to tell a reload apart from the
     * first build.
     */
    Boolean isRefresh = false;
    List<SubjectSubGroup> subjectSubGroupList;
    /**
     * Added to loadSubjectNum in addRecommendLayout, and the sum is compared with the number of
     * sub-groups.
     */
    int noContentBar = 0;
    private LinearLayout noContentLayout;

    public void onNagiva() {
        NavigaView.getInstance(this, R.style.NobackDialog).showDialog();
    }

    /**
     * Both base-class hooks return false because the layout carries its own header, with back,
     * share and menu buttons wired in initView.
     */
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_detail;
    }

    /**
     * Highlights the tapped chip and scrolls to the recommendation bar whose recomTitle equals the
     * chip text; itemView must be a TextView or the cast fails.
     */
    @Override
    public void onItemClick(View itemView, int position) {

        if (isRefreshing) return;
        TextView tv = (TextView) itemView;
        // When checkIsNull returns true the tap does nothing at all.
        if (CommonUtils.checkIsNull(this, tv, "")) {

        } else {
            // All chips are reset to the theme style first, so that only the tapped chip ends up
            // with the filled background and white text.
            setTabViewStyle();
            CommonUtils.setThemeButtonViewBackground(this, tv);
            tv.setTextColor(Color.parseColor("#ffffff"));
            for (int i = 0; i < recommendLinearLayout.getChildCount(); i++) {

                String tabTitle = tv.getText().toString();
                PrintLog.printDebug(LOG_TAG, "-----text  ---" + tabTitle);


                View view1 = recommendLinearLayout.getChildAt(i);
                if (view1 instanceof SubjectRecommendBar) {
                    SubjectRecommendBar tliveRecommendBar = (SubjectRecommendBar) view1;
                    // Matching is by title text, and the break below stops at the first bar, so if
                    // two groups share a title the earlier one is used.
                    if (tabTitle.equals(tliveRecommendBar.getSubjectSubGroup().getRecomTitle())) {
                        // A bar whose adapter holds zero items gets a short toast and no scroll.
                        if (tliveRecommendBar.getAdapter().getCount() == 0) {
                            ToaskShow.showToast(this, "该分组下暂无内容", Toast.LENGTH_SHORT);
                            return;
                        }
                        // Posted through a Handler rather than run inline, so the scroll runs
                        // after the current click handling and style changes have finished.
                        new Handler().post(new SubjectRecommendBarScroller(this, tliveRecommendBar));
                        break;
                    }
                }

            }
        }


    }

    /**
     * Expects subject and subjectSubGroupList to be set already. On a reload only the text and
     * tabs are rebound; on the first build the intro view and a 5 dp divider are appended to the
     * chosen column.
     */
    final void initIntroLayout() {
        if (isRefresh) {
            introInfo.setIntroAndTab(this.subject.getSubjectTitle(), this.subject.getDescription(), subjectSubGroupList, this);
        } else {
            introInfo = new SubjectDesView(this);
            introInfo.setIntroAndTab(this.subject.getSubjectTitle(), this.subject.getDescription(), subjectSubGroupList, this);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setBackgroundColor(Color.parseColor("#efeff4"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.height = CommonUtils.dip2px(this, 5);
            if (isPic) {
                scroolPicLayout.addView(introInfo);
                scroolPicLayout.addView(linearLayout, layoutParams);
            } else {
                scroolVideoLayout.addView(introInfo);
                scroolVideoLayout.addView(linearLayout, layoutParams);
            }
        }
    }

    /**
     * Counts the bars added in the current pass, so the last one can be spotted.
     */
    private int nowPostion = 0;

    /**
     * Rebuilds one SubjectRecommendBar per sub-group and puts a 50 dp white spacer after the last
     * one. For example, 3 groups give bars 1, 2, 3, then the spacer once nowPostion reaches 3,
     * which is 4 children. A null list and an empty list both take the empty branch.
     */
    final void initRecommendLayout() {
        nowPostion = 0;
        recommendLinearLayout.setOrientation(LinearLayout.VERTICAL);
        if (subjectSubGroupList != null && subjectSubGroupList.size() > 0) {
            // Old bars are cleared before the rebuild, so a refresh does not stack a second set.
            recommendLinearLayout.removeAllViews();
            for (SubjectSubGroup subjectSubGroup : subjectSubGroupList) {
                nowPostion++;

                // Every bar gets the same subejectGroupListLoadBack instance.
                SubjectRecommendBar tliveRecommendBar = new SubjectRecommendBar(this, subjectSubGroup, subejectGroupListLoadBack);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                recommendLinearLayout.addView(tliveRecommendBar, layoutParams);
                if (nowPostion == subjectSubGroupList.size()) {
                    PrintLog.printError(LOG_TAG, "sub:" + subjectSubGroup.getRecomTitle());
                    View headsubjectView = new View(this);
                    LinearLayout.LayoutParams subjectLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 50));
                    headsubjectView.setLayoutParams(subjectLayoutParams);
                    headsubjectView.setBackgroundColor(Color.WHITE);
                    recommendLinearLayout.addView(headsubjectView);

                }
            }
        } else {
            // With no groups the loading tip is hidden, the placeholder is shown and taps are
            // allowed again.
            showLoadingView(false, loadedtip);
            loadedtip.setVisibility(View.GONE);
            setNoContentEmptyLayout();
            isRefreshing = false;
        }
    }

    /**
     * True while noContentLayout is attached to a column; it keeps setNoContentEmptyLayout from
     * building the placeholder twice.
     */
    private boolean isEmpty = false;

    /**
     * Detaches the recommendation container, then builds a placeholder that is screen-wide and 300
     * dp tall: an 80 dp image set 100 dp from the top, and a grey text label 10 dp below it.
     */
    final void setNoContentEmptyLayout() {
        // The container has to lose its old parent because addRecommendLayout adds it to a column
        // again, and Android refuses to add a view that already has a parent.
        if (recommendLinearLayout.getParent() != null) {
            ((ViewGroup) recommendLinearLayout.getParent()).removeView(recommendLinearLayout);
        }
        // The detach above still runs on repeat calls, but the placeholder is built only once.
        if (isEmpty) return;
        noContentLayout.removeAllViews();
        LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutParam.height = CommonUtils.dip2px(this, 300);
        linearLayoutParam.width = CommonUtils.getScreenWidth(this);
        noContentLayout.setLayoutParams(linearLayoutParam);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relativeLayout.setLayoutParams(layoutParams);
        noContentLayout.addView(relativeLayout);
        ImageView imageView = new ImageView(this);
        // The image needs a generated id so the text can be placed BELOW it.
        imageView.setId(View.generateViewId());
        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(this, 80), CommonUtils.dip2px(this, 80));
        imageViewLayoutParams.topMargin = CommonUtils.dip2px(this, 100);
        imageView.setImageResource(R.mipmap.nocontent);
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageView.setLayoutParams(imageViewLayoutParams);
        TextView textView = new TextView(this);
        textView.setText("暂无内容");
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#bcbcc4"));
        RelativeLayout.LayoutParams textViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textViewLayoutParams.addRule(RelativeLayout.BELOW, imageView.getId());
        textViewLayoutParams.topMargin = CommonUtils.dip2px(this, 10);
        textViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(textViewLayoutParams);


        relativeLayout.addView(imageView);
        relativeLayout.addView(textView);
        // The flag is set before the placeholder is attached, so addRecommendLayout knows to
        // remove it later.
        isEmpty = true;
        if (isPic) {
            scroolPicLayout.addView(noContentLayout);
        } else {
            scroolVideoLayout.addView(noContentLayout);
        }
    }


    /**
     * Runs the final step only when loaded groups plus empty groups equal the sub-group count. For
     * example, with 4 groups, 3 loaded and 1 empty, 3 + 1 = 4, so the container is attached; at 2
     * + 1 nothing happens. Expects subjectSubGroupList to be set.
     */
    final void addRecommendLayout() {

        if ((loadSubjectNum + noContentBar) == this.subjectSubGroupList.size()) {
            PrintLog.printError(LOG_TAG, "loadedtip消除");
            // The placeholder is taken out of whichever column holds it before the real content
            // goes in.
            if (this.isEmpty) {
                if (isPic) {
                    scroolPicLayout.removeView(this.noContentLayout);
                } else {
                    scroolVideoLayout.removeView(this.noContentLayout);
                }
            }
            // The container is attached on the first build, or after setNoContentEmptyLayout
            // detached it; on an ordinary reload it is still in place.
            if (!isRefresh || isEmpty) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (isPic) {
                    scroolPicLayout.addView(this.recommendLinearLayout, layoutParams);
                } else {
                    scroolVideoLayout.addView(this.recommendLinearLayout, layoutParams);
                }
            }
            isEmpty = false;
            showLoadingView(false, loadedtip);
            loadedtip.setVisibility(View.GONE);
            // Only loadSubjectNum is set back to zero here, ready for the next round of group
            // loads.
            loadSubjectNum = 0;
            // SubjectResetRefreshingRunnable is posted to run 1000 ms later.
            new Handler().postDelayed(new SubjectResetRefreshingRunnable(this), 1000);

        }
    }

    /**
     * Gives every chip the statusColor read from SharedPreUtils as its text colour, and the same
     * colour with colorChangeAlpha(…, 20) as its background; the preference is read again for each
     * chip.
     */
    final void setTabViewStyle() {
        int size = introInfo.getTabView().getViewList().size();
        for (int i = 0; i < size; i++) {
            TextView tabTxt = (TextView) introInfo.getTabView().getViewList().get(i);
            int statusColor = SharedPreUtils.getPreIntInfo(this, "statusColor");
            tabTxt.setTextColor(statusColor);
            CommonUtils.setThemeButtonViewBackground(
                    tabTxt,
                    CommonUtils.colorChangeAlpha(statusColor, 20));
        }
    }

    /**
     * Requests model=subject, method=detail for the current subjectId. The request is tagged with
     * the class's simple name, and the result goes to SubjectDetailLoadCallback.
     */
    final void getDetail() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("model", "subject");
        params.put("method", "detail");
        params.put("subjectId", subjectId);
        ListDataSource mListDataSource = new ListDataSource<Subject>(params, this);
        mListDataSource.setRequestTag(SubjectDetailActivity.class.getSimpleName());
        mListDataSource.loadData(new SubjectDetailLoadCallback(this));
    }

    /**
     * One callback object is shared by all recommendation bars built in initRecommendLayout.
     */
    SubejectGroupListLoadBack subejectGroupListLoadBack = new SubjectGroupLoadCallback(this);
    /**
     * Number of groups loaded in the current round; addRecommendLayout resets it to 0 once every
     * group is accounted for.
     */
    int loadSubjectNum = 0;


    /**
     * Fades the header with the vertical offset t. At t <= 0 the header shows the default icons
     * and background. Between 0 and imageHeight the alpha is t / imageHeight * 255. Beyond
     * imageHeight the header is fully opaque and the title is shown.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        int toChange = headColor;
        int textColor;
        // A white header colour switches the header to dark text and icons.
        if (Color.parseColor("#ffffff") == headColor) {//如果为预设的白色,则使用黑色
            toChange = com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.color.black_more_half;
            textColor = Color.BLACK;
        } else {
            textColor = Color.WHITE;
        }
        int[] headArgb = colorToArgb(headColor);
        colorToArgb(toChange);
        colorToArgb(textColor);

        if (t <= 0) {
            this.leftTitleTextView.setVisibility(View.GONE);
            this.backButton.setBackgroundResource(R.mipmap.general_back);
            this.detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            this.detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
            this.realHeader.setBackgroundResource(R.drawable.player_header_bg);
            this.lineView.setVisibility(View.GONE);
        } else if (t > 0 && t <= imageHeight) {
            // The float casts avoid integer division, which would give 0 for every t below
            // imageHeight. For example, if imageHeight is 260 px and t is 130, the alpha is 0.5 *
            // 255 = 127.5, truncated to 127.
            int alphaInt = (int) (((float) t / (float) this.imageHeight) * 255);
            setGradualColor(alphaInt, headArgb);
        } else {
            this.leftTitleTextView.setVisibility(View.VISIBLE);
            this.pkSubjectTopBackPart.setBackgroundColor(Color.TRANSPARENT);
            this.detailSharePart.setBackgroundColor(Color.TRANSPARENT);
            this.detailNagivaPart.setBackgroundColor(Color.TRANSPARENT);
            // A white header gets the second icon set, a dark title colour and the divider line;
            // any other colour gets the first icons and a white title.
            if (Color.parseColor("#ffffff") == headColor) {
                this.backButton.setBackgroundResource(R.mipmap.general_back2);
                this.detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);
                this.detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan2);
                this.leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
                this.lineView.setVisibility(View.VISIBLE);
            } else {
                this.backButton.setBackgroundResource(R.mipmap.general_back);
                this.detailShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
                this.detailNagivaButton.setBackgroundResource(R.mipmap.bt_top_caidan1);
                this.leftTitleTextView.setTextColor(getResources().getColor(R.color.white));
                this.lineView.setVisibility(View.GONE);
            }
            setGradualColor(255, headArgb);
        }
    }

    /**
     * Returns only red, green and blue, in that order; the alpha of the input is dropped.
     */
    private int[] colorToArgb(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int[] argb = {red, green, blue};
        return argb;
    }

    /**
     * currArgb must hold at least three entries, read as red, green and blue.
     */
    private void setGradualColor(int alpha, int[] currArgb) {

        realHeader.setBackgroundColor(Color.argb(alpha, currArgb[0], currArgb[1], currArgb[2]));
    }

    /**
     * Read from the "headerColor" preference in initView.
     */
    private int headColor;
    /**
     * Set to 130 dp in initView; it is the scroll distance over which the header fades in.
     */
    private int imageHeight;

    @Override
    public void onScroll(int scroolY) {
        if (xRefreshView != null) {
            if (xRefreshView.mHeaderView != null) {
                if (View.GONE == xRefreshView.mHeaderView.getVisibility()) {
                }
            }
        }
    }

    /**
     * Sizes the header to 128 AutoUtils height units with a top padding of 40 units. For example,
     * with a unit of 1.5 px the header is 192 px tall and its content starts 60 px down.
     */
    protected void setStatusBar() {

        RelativeLayout.LayoutParams calendarLayoutParams = new RelativeLayout.LayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (AutoUtils.getPercentHeight1px() * 128)));
        calendarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        realHeader.setLayoutParams(calendarLayoutParams);
        realHeader.setBackgroundResource(R.drawable.player_header_bg);
        realHeader.setPadding(0, (int) (40 * AutoUtils.getPercentHeight1px()), 0, 0);
    }

    /**
     * Without a network it stops before any request; initView has already put the network error
     * layout in place by then.
     */
    @Override
    public void initData() {


        subjectId = getIntent().getStringExtra("subjectId");

        if (!CommonUtils.isNetOk(this)) return;
        getDetail();

        //查看未读消息
        CommonUtils.isHasUnreadMessage(this, new SubjectPropTipListener(this));
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // pageCode and the system-UI visibility listener are set before the content layout is
        // applied.
        pageCode = "subject-info";
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SubjectDetailUiVisibilityListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled only after super.onCreate returns.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {

        if ("OPPO".equals(android.os.Build.BRAND)) {
            onStop();
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            FixAdjustPan.assistActivity(this);
        }
        // The loading tip stays visible until addRecommendLayout or the empty path of
        // initRecommendLayout hides it.
        loadedtip.setVisibility(View.VISIBLE);
        showLoadingView(true, loadedtip);

        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        // Only the picture scroll view is wired to this listener, so only it drives the header
        // fade.
        subjectPicScroolView.setOnScrollListener(this);
        setStatusBar();

        setXrefreshView();
        pkSubjectTopBackPart.setVisibility(View.VISIBLE);
        detailNagivaPart.setVisibility(View.VISIBLE);
        detailSharePart.setVisibility(View.VISIBLE);
        detailCollectionPart.setVisibility(View.GONE);

        leftTitleTextView.setVisibility(View.GONE);

        imageHeight = CommonUtils.dip2px(this, 130);

        backButton.setOnClickListener(new SubjectBackClickListener(this));
        // Both containers are created here, so initRecommendLayout and setNoContentEmptyLayout
        // must run after initView.
        recommendLinearLayout = new LinearLayout(this);
        noContentLayout = new LinearLayout(this);
        // When offline, the loading indicator is hidden and a NetErrorLayout with
        // SubjectRefreshCallback is placed inside the loading tip.
        if (!CommonUtils.isNetOk(this)) {
            showLoadingView(false);
            NetErrorLayout netErrorLayout = new NetErrorLayout(this, new SubjectRefreshCallback(this));
            loadedtip.addView(netErrorLayout);
            return;
        }
    }

    /**
     * Sets up both refresh views the same way: pull-to-refresh on, load-more and auto modes off, a
     * 500 ms pinned time, and no horizontal move handling. Each view gets its own listener.
     */
    private void setXrefreshView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(false);
        xRefreshView.setXRefreshViewListener(new SubjectPullRefreshListener(this));

        subejctVideoXRefreshView.setPullRefreshEnable(true);
        subejctVideoXRefreshView.setPullLoadEnable(false);
        subejctVideoXRefreshView.setAutoLoadMore(false);
        subejctVideoXRefreshView.setAutoRefresh(false);
        subejctVideoXRefreshView.setPinnedTime(500);
        subejctVideoXRefreshView.setMoveForHorizontal(false);
        subejctVideoXRefreshView.setXRefreshViewListener(new SubjectRefreshStartListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playVideoView != null) {
            playVideoView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playVideoView != null) {
            // The player is paused with the flag true.
            playVideoView.onPause(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        PrintLog.printError(LOG_TAG, "---执行 ：onConfigurationChanged ");
        // The player handles the configuration change before the base activity does.
        playVideoView.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showWatchTime(String showTimeStr) {
        if (playVideoView != null) {
            playVideoView.showWatchTime(showTimeStr);
        }
    }

    @Override
    public void hiddenWatchTime() {
        if (playVideoView != null) {
            playVideoView.hiddenWatchTime();
        }
    }

    /**
     * Shows the loader, clears isRefreshing and posts SubjectDetailLoadRunnable with a 200 ms
     * delay, then tells the player to refresh.
     */
    @Override
    public void onRefresh() {
        showLoadingView(true, loadedtip);
        isRefreshing = false;
        new Handler().postDelayed(new SubjectDetailLoadRunnable(this), 200);
        playVideoView.onRefresh();
    }

    @Override
    public void onNetError() {
        // Exceptions thrown here are logged instead of reaching the caller.
        try {
            showLoadingView(false);
            playVideoView.onNetError();
        } catch (Exception e) {
            PrintLog.printError(LOG_TAG, e.getMessage());
        }
    }

    @Override
    public void removeLoadingView() {
        if (playVideoView != null) {
            playVideoView.removeLoadingView();
        }
    }

    @Override
    public void onReachErrorUrl() {
        if (playVideoView != null) {
            playVideoView.onReachErrorUrl();
        }
    }

    @Override
    public void activityOnKeyDown() {
        playVideoView.onKeyDown();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, the full-screen mode that fits the current
        // orientation is applied again.
        if (hasFocus) {
            if (ScreenUtil.isLandScape(this)) {
                ScreenUtil.setLandFllScreen(this);
            } else {
                ScreenUtil.setFllScreen(this);
            }
        }
    }

    /**
     * Packs the subject's title, id, image, platform URL and isUsedImg flag into a VideoBean typed
     * "modern", with an empty collect id, and hands it to the player for sharing.
     */
    public void setShareData(Subject subject) {
        //分享对象
        VideoBean videoBean = new VideoBean();
        videoBean.setVideoName(subject.getSubjectTitle());
        videoBean.setVideoId(subject.getSubjectId());
        videoBean.setType("modern");
        videoBean.setFlagImg(subject.getVideoImg());
        videoBean.setPlatformUrl(subject.getPlatformUrl()); //平台分享地址
        videoBean.setProgramType("modern");
        videoBean.setIsUsedImg(subject.getIsUsedImg());
        videoBean.setCollectId("");
        playVideoView.setShareBean(videoBean);
    }

    /**
     * Needs subject to be set. The image URL stays empty unless isUsedImg is "1"; in that case
     * "pic" subjects share subjectImg and all other types share videoImg.
     */
    public void onShare() {
        PrintLog.printError("SubjectDetailActivity:", "点击了分享");
        String imgUrl = "";
        if ("1".equals(subject.getIsUsedImg()) && "1".equals(subject.getIsUsedImg())) {
            if ("pic".equals(subject.getSubjectType())) {
                imgUrl = subject.getSubjectImg();
            } else {
                imgUrl = subject.getVideoImg();
            }
        }

        String contents = subject.getShareContent();
        // When the subject has no share text, a default sentence is built around the title.
        if (CommonUtils.isEmpty(contents)) {
            contents = "我在#示例频道#看《" + subject.getSubjectTitle() + "》";
        }


        // subjectTotalLayout is passed as the anchor view for the share action.
        shareAction(this, subjectTotalLayout, subject.getSubjectTitle(), contents, imgUrl, subject.getPlatformUrl(), "modern");
    }

}
