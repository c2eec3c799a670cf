/*
 * Renders the upper part of a works detail page: title, time, review status, emoji-parsed text, a
 * column of images sized from their URLs, the like count with up to five liker avatars, an
 * optional column header and a delete-or-report action. initView inflates and binds the layout and
 * sets up the horizontal avatar list. setData then fills everything from a WorksBean and must run
 * before any click, because onClick reads workBean. A like is shown on screen first and then sent
 * by addLike; deletion opens a confirmation dialog whose listeners receive this presenter, and
 * deleteWorks sends the delete request. Both requests go through ListDataSource with callbacks
 * that receive this presenter.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.WorksBean;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.adapter.HeadAdapter;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 创作详情activity上半部分作品显示有关布局，主要包括作品标题、添加标题和点赞区域
 */
public class WorksDetailTopPresenter extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "WorksDetailTopPresenter";
    Context context;
    private LayoutInflater inflater;
    TextView worksTitleView;
    TextView worksTimeView;
    TextView worksStatusView;
    TextView worksContentView;
    /**
     * Null until setData runs; every onClick branch that reads it depends on setData having been
     * called first.
     */
    WorksBean workBean;
    TextView worksLoveNumView;
    ImageView workLikeImg;
    ImageView worksHeadImgView;
    RecyclerView worksLoveImgGridView;
    TextView authorNameView;
    TextView worksSnapTitleView;
    ImageView worksSnapImg;
    ImageView worksToSnapDetail;
    RelativeLayout worksSnapTitlePart;
    LinearLayout worksLovePart;
    LinearLayout worksDeletePart;
    RelativeLayout worksLovers;
    TextView deleteOrReport;
    ImageView deleteImg;
    LinearLayout worksImgViews;

    private HeadAdapter adapter;
    private ReportDialog reportDialog;

    /**
     * Avatar URLs shown by adapter. setData and the like branch replace this list with a new list
     * or a subList, so each replacement is followed by setHeadUrls to keep the adapter on the
     * current list.
     */
    private List<String> headUrlList = new ArrayList<>();

    public WorksDetailTopPresenter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public WorksDetailTopPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 初始化试图
     */
    private void initView() {
        inflater.inflate(R.layout.works_top_layout, this);
        // Binding must come after inflation so the id lookups find the views of works_top_layout.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // A horizontal manager makes the RecyclerView a single row of avatars, and setHasFixedSize
        // tells it that item changes do not change its own size.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        worksLoveImgGridView.setLayoutManager(layoutManager);
        worksLoveImgGridView.setHasFixedSize(true);
        adapter = new HeadAdapter(context, headUrlList);
        worksLoveImgGridView.setAdapter(adapter);
        worksLovePart.setOnClickListener(this);
        CommonUtils.setThemeBackground(context, worksLovePart);
        // Only the like and delete areas get listeners here; the column header listeners are
        // attached in setData, and only when the header is shown.
        worksDeletePart.setOnClickListener(this);
    }

    public WorksDetailTopPresenter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    @Override
    public void onClick(View v) {
        // params is filled only by the column-header case.
        HashMap<String, String> params = new HashMap<String, String>();
        switch (v.getId()) {
            case R.id.works_lovePart://点赞
                // The network check runs before the login check, so an offline user sees only the
                // toast.
                if (!CommonUtils.isNetOk(context)) {
                    ToaskShow.showToast(context, "网络已断开，请稍后重试", Toast.LENGTH_SHORT);
                    return;
                }
                // A true result from skipLoginPage skips the like; only false goes on.
                boolean willSkip = CommonUtils.skipLoginPage(context);
                if (!willSkip) {
                    //添加点赞操作
                    if ("false".equals(workBean.getIsLike())) {
                        String userImgUrl = SharedPreUtils.getPreStringInfo(context, "user_customerImg");
                        Log.e("presenter", "点赞 ");
                        // The user's avatar goes first and the list is cut to five: five heads
                        // plus the new one make six, and subList(0, 5) drops the last.
                        headUrlList.add(0, userImgUrl);
                        if (headUrlList.size() > 5) {
                            headUrlList = headUrlList.subList(0, 5);
                        }
                        adapter.setHeadUrls(headUrlList);
                        adapter.notifyDataSetChanged();
                        workBean.setIsLike("true");
                        workLikeImg.setImageResource(R.mipmap.ic_paikexq_yixihuan);
                        // Count text: an empty likeNum shows "1人喜欢", a numeric "12" shows "13人喜欢",
                        // and any other value leaves the old text.
                        if (CommonUtils.isEmpty(workBean.getLikeNum())) {
                            worksLoveNumView.setText("1人喜欢");
                        } else if (CommonUtils.isNumeric(workBean.getLikeNum())) {
                            worksLoveNumView.setText((Integer.parseInt(workBean.getLikeNum()) + 1) + "人喜欢");
                        }
                        // The like is already on screen before this request is sent.
                        addLike();
                        StatisticUtils.getInstance().thumbsUpLog(workBean == null ? "" : workBean.getWorksId() + "", "", 1);
                    } else {
                        ToaskShow.showToast(context, "您已添加过", Toast.LENGTH_SHORT);
                    }
                }
                break;
            case R.id.works_snapTitlePart:
            case R.id.works_toSnapDetail://跳转到创作栏目活动详情
                // The bean's snapId is passed under the key "snapId" to the "snapDetailPage"
                // route.
                params.put("snapId", workBean.getSnapId());
                PageRouter.startPage(context, "snapDetailPage", params, true);
                break;
            case R.id.works_deletePart://删除或举报
                if (!CommonUtils.isNetOk(context)) {
                    ToaskShow.showToast(context, "网络已断开，请联网后重试", Toast.LENGTH_SHORT);
                    return;
                }
                // The mode comes from the label setData wrote: "删除" when canDel is "1", otherwise
                // "举报", which leads to the report flow.
                if ("删除".equals(deleteOrReport.getText().toString())) {
                    TextView textView = new TextView(context);
                    textView.setText("确定要删除该条作品吗?");
                    textView.setPadding(10, 30, 10, 10);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(18);
                    // Confirmation dialog with a centered message view; both button listeners
                    // receive this presenter.
                    CommonUtils.getBuilder(context).setView(textView).setPositiveButton("确定", new WorksDeleteConfirmListener(WorksDetailTopPresenter.this)).setNegativeButton("取消", new WorksCancelDialogListener(WorksDetailTopPresenter.this)).show();
                } else {
                    boolean reportResult = CommonUtils.skipLoginPage(context);
                    if (!reportResult) {
                        // The report dialog is built once, on first use, with the works id, the
                        // title and the type "works"; later taps reuse it after setting its name
                        // and id from the current bean.
                        if (reportDialog == null) {
                            reportDialog = new ReportDialog(context, R.style.Dialog_Fullscreen, workBean.getWorksId(), workBean.getTitle(), "works");
                            reportDialog.show();
                        } else {
                            reportDialog.setProgramName(workBean.getContent());
                            reportDialog.setProgramId(workBean.getWorksId());
                            reportDialog.show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 说明：设置作品详情信息
     *
     * @param bean
     */
    public void setData(WorksBean bean) {
        this.workBean = bean;
        // Any status other than "publish" counts as under review ("waitExamine" or "checking") or
        // rejected (anything else); both cases hide the column header and the likes area.
        if (!"publish".equals(workBean.getStatus())) {
            if ("waitExamine".equals(workBean.getStatus()) || "checking".equals(workBean.getStatus())) {//审核中
                worksStatusView.setText("审核中");
            } else {
                worksStatusView.setText("未通过");
            }
            worksStatusView.setBackgroundColor(getResources().getColor(R.color.checking_color));
            worksStatusView.setVisibility(VISIBLE);
            worksSnapTitlePart.setVisibility(GONE);
            worksLovers.setVisibility(GONE);
        } else {
            worksLovers.setVisibility(VISIBLE);
            worksStatusView.setVisibility(GONE);
            // An empty likeNum shows "0人喜欢"; "12" shows "12人喜欢".
            if (CommonUtils.isEmpty(workBean.getLikeNum())) {
                worksLoveNumView.setText("0人喜欢");
            } else {
                worksLoveNumView.setText(workBean.getLikeNum() + "人喜欢");
            }
            if ("true".equals(workBean.getIsLike())) {
                workLikeImg.setImageResource(R.mipmap.ic_paikexq_yixihuan);
            } else {
                workLikeImg.setImageResource(R.mipmap.ic_paikexq_xihuan);
            }
            // likeUrls is comma-separated and cut to five: "a,b,c,d,e,f" keeps a to e. When it is
            // empty, the list and the adapter keep their earlier contents.
            String likeUrls = workBean.getLikeUrls();
            if (!CommonUtils.isEmpty(likeUrls)) {
                String[] headUrls = likeUrls.split(",");
                headUrlList = new ArrayList<>(Arrays.asList(headUrls));
                if (headUrlList.size() > 5) {
                    headUrlList = headUrlList.subList(0, 5);
                }
                adapter.setHeadUrls(headUrlList);
                adapter.notifyDataSetChanged();
            }
        }
        // Only canDel "1" enables delete, and this label decides the onClick branch.
        if ("1".equals(this.workBean.getCanDel())) {
            deleteImg.setVisibility(VISIBLE);
            deleteOrReport.setText("删除");
        } else {
            deleteImg.setVisibility(GONE);
            deleteOrReport.setText("举报");
        }
        // The header needs both the flag and a published status; non-published works already hid
        // it above.
        if (workBean.isShowSnapTitle() && "publish".equals(workBean.getStatus())) {//需求配置是否显示栏目标题
            worksSnapTitlePart.setVisibility(VISIBLE);
            worksSnapTitleView.setText(workBean.getSnapTitle());
            if (!CommonUtils.isEmpty(workBean.getSnapImg())) {
                Picasso.with(context)
                        .load(workBean.getSnapImg())
                        .placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault)
                        .config(Bitmap.Config.RGB_565)
                        .resize((int) AutoUtils.getPercentWidth1px() * 20, (int) (AutoUtils.getPercentHeight1px() * 20))
                        .centerCrop()
                        .into(worksSnapImg);
            } else {
                worksSnapImg.setImageResource(R.mipmap.ic_launcher);
            }
            worksSnapTitlePart.setOnClickListener(this);
            worksToSnapDetail.setOnClickListener(this);
        }
        worksTitleView.setText(workBean.getTitle());

        // A locally stored value keyed by worksId, in the form "name&_&head": "nick&_&head.png"
        // gives "nick" and "head.png". With no separator the whole string becomes the name and the
        // head stays "". With three or more parts only the first is used, as the name.
        String str_head = SharedPreUtils.getPreStringInfo(context, workBean.getWorksId());
        PrintLog.printDebug(TAG,"--name_head--" + str_head);
        String localName = "";
        String localHeadImg = "";
        if (!CommonUtils.isEmpty(str_head)) {
            String[] str2 = str_head.split("&_&");
            if (2 == str2.length) {
                localName = str_head.split("&_&")[0];
                localHeadImg = str_head.split("&_&")[1].trim();
            } else {
                localName = str_head.split("&_&")[0];
            }
            PrintLog.printDebug(TAG,"--localName--" + localName + " ===localHeadImg== " + localHeadImg);
        }
        // 为用户设置名称
        if (CommonUtils.isEmpty(workBean.getCustomerName())) {// 用户名称为空时
            if (!CommonUtils.isEmpty(str_head)) {
                authorNameView.setText(localName);
            } else {
                authorNameView.setText("用户" + CommonUtils.randomNum(11));
            }
        } else {
            authorNameView.setText(workBean.getCustomerName());
        }

        // 为用户设置头像
        if (CommonUtils.isEmpty(workBean.getHeadImg())) {
            CommonUtils.setUserHeadImg(context, worksHeadImgView, localHeadImg);
        } else {
            CommonUtils.setUserHeadImg(context, worksHeadImgView, workBean.getHeadImg());
        }
        worksTimeView.setText(workBean.getCreateTime());
        try {
            // getContent must be non-null because its length is passed as well; an IOException is
            // only printed.
            com.tb.emoji.EmojiParser.showEmojiText(worksContentView, workBean.getContent(), context, workBean.getContent().length(), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        String imgUrls = workBean.getImgUrls();
        if (!CommonUtils.isEmpty(imgUrls)) {
            // Each comma-separated entry has the form "url?width=W&height=H". Width is read only
            // from the first parameter and height only from the second, so another order or a
            // missing parameter gives 0, and a non-integer value makes parseInt throw.
            String[] urlStr = imgUrls.split(",");
            int size = urlStr.length;
            int width = 0;//图片实际的宽度
            int height = 0;//图片实际高度
            // The container is cleared first, so calling setData again replaces the images instead
            // of adding more.
            worksImgViews.removeAllViews();
            for (int i = 0; i < size; i++) {
                String[] urlStr2 = urlStr[i].split("\\?");
                String url_c = urlStr2[0];
                String urlParams = urlStr2.length > 1 ? urlStr2[1] : "";
                String[] paramsArray = urlParams.split("&");
                if ("width".equals(paramsArray[0].split("=")[0])) {
                    width = Integer.parseInt(paramsArray[0].split("=")[1]);
                } else {
                    width = 0;
                }
                if (paramsArray.length > 1 && "height".equals(paramsArray[1].split("=")[0])) {
                    height = Integer.parseInt(paramsArray[1].split("=")[1]);
                } else {
                    height = 0;
                }
                // 按比例显示图片
                int newWidth;
                int newHeight;

                // Images wider than the screen minus 56 px are scaled down with integer division:
                // on a 1080 px screen the limit is 1024, so 2048×1536 becomes 1024×768. Narrower
                // images keep their size.
                if (width > (CommonUtils.getScreenWidth(context) - 56)) {
                    newWidth = (CommonUtils.getScreenWidth(context) - 56);
                    newHeight = newWidth * height / width;
                } else {
                    newWidth = width;
                    newHeight = height;
                }
                // Height is capped at 1920 with the ratio kept: 1000×3000 becomes 640×1920.
                if (newHeight > 1920) {
                    newWidth = newWidth * 1920 / newHeight;
                    newHeight = 1920;
                }
                if (newWidth <= 0 || newHeight <= 0) {// 地址里没有宽高：按 16:9 显示，resize 不接受 0
                    newWidth = CommonUtils.getScreenWidth(context) - 56;
                    // On a 1080 px screen this gives 1024×576.
                    newHeight = newWidth * 9 / 16;
                }

                ImageView iv = new ImageView(context);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(newWidth, newHeight);
                // 24 px gap below each image.
                ll.setMargins(0,0,0,24);
                iv.setLayoutParams(ll);
                Picasso.with(context).load(url_c)
                        .placeholder(R.mipmap.paike_listdefault)
                        .error(R.mipmap.paike_listdefault)
                        .config(Bitmap.Config.RGB_565)
                        .resize(newWidth, newHeight)
                        .centerInside()
                        .into(iv);
                worksImgViews.addView(iv);
            }
        }
    }

    /**
     * 说明：添加点赞操作
     */
    private void addLike() {
        // Like request with model "snap", method "like" and the works id; the callback receives
        // this presenter.
        HashMap<String, String> params_selsct = new HashMap<String, String>();
        params_selsct.put("model", "snap");
        params_selsct.put("method", "like");
        params_selsct.put("worksId", workBean.getWorksId());
        new ListDataSource(context).loadData(params_selsct, new AddLikeCallback(this));
    }

    final void deleteWorks() {
        PrintLog.printDebug(TAG,"删除我的作品 ");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("model", "snap");
        params.put("method", "delete");
        // Delete request with the same model, method "delete" and the works id; the callback
        // receives this presenter.
        params.put("worksId", workBean.getWorksId());
        new ListDataSource(context).loadData(params, new DeleteWorksCallback(this));
    }
}
