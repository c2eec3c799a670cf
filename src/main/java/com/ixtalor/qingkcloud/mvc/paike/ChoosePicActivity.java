/*
 * Lets the user pick local images and returns the chosen ImgBean objects to the calling screen.
 * initData reads the page type and the count already chosen from the intent to set a picture
 * limit, then starts ImageQueryTask on a background thread. The PicAdapter in adapter holds the
 * selection state (checkedList and checkedNum) that the click handler, the preview callbacks and
 * setSelectPics all read and change. Tapping the preview label shows the checked images in a
 * BigImgPresenter inside bigPicView, with this activity as its page-change callback, and tapping
 * the title or arrow swaps the grid for a folder list.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.widget.Toast;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.PageChangeListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.paike.adapter.FolderAdapter;
import com.ixtalor.qingkcloud.mvc.paike.adapter.PicAdapter;
import com.ixtalor.qingkcloud.mvc.paike.presenter.BigImgPresenter;
import com.ixtalor.qingkcloud.mvc.personal.PersonMessageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoosePicActivity extends BaseActivity implements PageChangeListener {
    private static final int SCAN_OK = 1;
    @BindView(R.id.choose_titleBar)
    RelativeLayout chooseTitleBar;
    @BindView(R.id.choosePic_gridView)
    GridView picGridView;
    @BindView(R.id.pic_yuLan)
    TextView picYuLan;
    @BindView(R.id.choosePicView)
    RelativeLayout choosePicView;
    @BindView(R.id.bigPicView)
    LinearLayout bigPicView;
    @BindView(R.id.choose_backButton)
    ImageView chooseBackButton;
    @BindView(R.id.choose_titleView)
    TextView chooseTitleView;
    @BindView(R.id.choose_xiaLaImg)
    ImageView chooseXiaLaImg;
    @BindView(R.id.choose_more)
    TextView chooseMore;
    @BindView(R.id.picFloderListView)
    ListView floderListView;
    /**
     * Read from the "headerColor" preference in initView; when it equals Color.WHITE, the title
     * text, action text and icons switch to dark variants, and choosetFolder uses it to pick the
     * arrow icon.
     */
    int headerColor;
    String pageType;
    /**
     * Set from pageType in initData; a page type that no branch matches leaves the int default of
     * 0.
     */
    int maxPicNum;
    /**
     * The limit minus the pictures already chosen, e.g. "addWorksPage" with selectNum 2 gives 6 -
     * 2 = 4.
     */
    int canSelectNum;
    /**
     * Null until it is assigned; onClick checks for null before using checkedList or checkedNum.
     */
    PicAdapter adapter;
    List<ImgBean> dataList;
    //文件夹的路径
    List<String> mDirPaths = new ArrayList<String>();

    Map<String, List<ImgBean>> folderMap = new HashMap<String, List<ImgBean>>();

    FolderAdapter folderAdapter;

    Handler myHandler = new AdapterSetupHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();
        // Defaults to 0 when the caller passed no "selectNum" extra.
        int selectNum = getIntent().getIntExtra("selectNum", 0);
        pageType = getIntent().getStringExtra("pageType");

        // The constant sits on the left of each equals call, so a null pageType matches no branch
        // instead of throwing.
        if ("addWorksPage".equals(pageType)) {
            maxPicNum = 6;
        } else if ("topicDetailPage".equals(pageType)) {
//            话题列表和地点话题列表同一题
            maxPicNum = 9;
        } else if ("positionTopicDetail".equals(pageType)) {
            maxPicNum = 9;
        } else if ("recomTopicList".equals(pageType)) {
            //推荐话题
            maxPicNum = 9;
        } else if ("circleDetailPage".equals(pageType)) {
            //圈子
            maxPicNum = 9;
        } else if ("punch_pic_type".equals(pageType)) {
            //签到图片
            maxPicNum = 3;
        }
        // A negative count is treated as nothing chosen yet, e.g. -1 on "topicDetailPage" gives
        // the full 9.
        if (selectNum < 0) {
            canSelectNum = maxPicNum;
        } else {
            canSelectNum = maxPicNum - selectNum;
        }
        // Runs after the limits are set, so the scan starts with canSelectNum already known.
        getImages();
    }

    @Override
    public void initView() {
        showLoadingDialog(true);
        CommonUtils.setBackgroundInHeadColor(ChoosePicActivity.this, chooseTitleBar);
        headerColor = SharedPreUtils.getPreIntInfo(ChoosePicActivity.this, "headerColor");
        // An exact int match against Color.WHITE; any other stored colour keeps the layout's
        // default text and icons.
        if (headerColor == Color.WHITE) {
            chooseTitleView.setTextColor(Color.BLACK);
            chooseMore.setTextColor(Color.BLACK);
            chooseBackButton.setBackgroundResource(R.mipmap.general_back2);
            chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
        }
        chooseBackButton.setOnClickListener(new ChoosePicBackListener(this));
        // The activity itself handles these four views through onClick.
        chooseMore.setOnClickListener(this);
        picYuLan.setOnClickListener(this);
        chooseTitleView.setOnClickListener(this);
        chooseXiaLaImg.setOnClickListener(this);

        folderAdapter = new FolderAdapter(this);
        floderListView.setAdapter(folderAdapter);
        floderListView.setOnItemClickListener(new FolderSelectListener(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_more:
                if (adapter != null) {
                    // With nothing checked, a toast is shown and no result is set, so the activity
                    // stays open.
                    if (adapter.checkedNum == 0) {
                        ToaskShow.showToast(ChoosePicActivity.this, "您还未选择图片", Toast.LENGTH_SHORT);
                        return;
                    }
                    Intent intent2Ret;
                    // The target class only names the Intent; the Intent is handed back through
                    // setResult and never started here.
                    if ("personMessagePage".equals(pageType)) {
                        intent2Ret = new Intent(ChoosePicActivity.this, PersonMessageActivity.class);
                    } else {
                        intent2Ret = new Intent(ChoosePicActivity.this, JoinActivity.class);
                    }
                    //遍历选中的照片
                    List<Object> list = new ArrayList<>();
                    // Only beans still flagged selected are copied, because checkedList can keep
                    // deselected beans until closePic prunes it.
                    for (int i = 0; i < adapter.checkedList.size(); i++) {
                        ImgBean imgBean = adapter.checkedList.get(i);
                        if (imgBean.isSelected()) {
                            list.add(imgBean);
                        }
                    }
                    // ArrayList is Serializable, so the cast holds; the caller reads the list
                    // under the key "checked_list".
                    intent2Ret.putExtra("checked_list", (Serializable) list);
                    setResult(RESULT_OK, intent2Ret);
                    PrintLog.printDebug(TAG, "执行完毕 下一步 ");
                    finish();
                }
                break;
            case R.id.pic_yuLan:
                if (adapter == null) {
                    return;
                }
                if (adapter.checkedNum == 0) {
                    ToaskShow.showToast(ChoosePicActivity.this, "您还未选择图片", Toast.LENGTH_SHORT);
                    return;
                }
                picYuLan.setClickable(true);
                List<ImgBean> list = adapter.checkedList;
                String imgUrls = "";
                // Builds one comma-joined string, e.g. two images give
                // "a?width=100&height=80,b?width=50&height=40,".
                for (int i = 0; i < list.size(); i++) {
                    ImgBean imgBean = list.get(i);
                    imgUrls += imgBean.getThumbnails_img() + "?width=" + imgBean.getWidth() + "&height=" + imgBean.getHeight() + ",";
                }
                PrintLog.printDebug(TAG, "imgUrls:" + imgUrls);
                // The substring drops the final comma, and the preview opens at index 0.
                changeToBigPic(imgUrls.substring(0, imgUrls.length() - 1).trim(), 0);
                break;
            case R.id.choose_titleView:
            case R.id.choose_xiaLaImg:
                choosetFolder();
                break;

        }

    }

    /**
     * Splits the comma-joined string, passes each part through CommonUtils.fliterImgUrl, and shows
     * the result in a new presenter, whose page order matches the order of checkedList.
     */
    private void changeToBigPic(String imgUrls, int selectPosition) {
        PrintLog.printDebug(TAG, "==selectNum===" + selectPosition);
        ArrayList<String> picList = new ArrayList<>();
        if (!CommonUtils.isEmpty(imgUrls)) {
            String[] imgUrlArray = imgUrls.split(",");
            for (String imgStrUrl : imgUrlArray) {
                picList.add(CommonUtils.fliterImgUrl(imgStrUrl));
            }
        }
        // Clears any earlier presenter so that only one preview is attached at a time.
        bigPicView.removeAllViews();
        BigImgPresenter bigImgPresenter = new BigImgPresenter(this, picList, "choosePicList", Integer.toString(selectPosition));
        bigImgPresenter.setChangePageCallBack(this);
        bigImgPresenter.setShowPageNum(false);
        // Evaluated left to right as int addition first, so position 0 with 3 images reads "1/3".
        chooseTitleView.setText(selectPosition + 1 + "/" + picList.size());
        bigPicView.addView(bigImgPresenter);
        bigPicView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeBigPic(String pageNum) {
        chooseTitleView.setText(pageNum);
    }

    @Override
    public void closePic() {
        chooseTitleView.setText("选择照片");
        adapter.notifyDataSetChanged();
        bigPicView.setVisibility(View.GONE);

        List<ImgBean> tempList = new ArrayList<>();
        for (int i = 0; i < adapter.checkedList.size(); i++) {
            ImgBean imgBean = adapter.checkedList.get(i);
            if (imgBean.isSelected()) {
                tempList.add(imgBean);
            }
        }
        adapter.checkedList = tempList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_pic;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected boolean hasToolBar() {
        return false;

    }

    /**
     * 选择文件夹
     */
    private void choosetFolder() {

        // Does nothing while the preview is visible; otherwise it toggles between the folder list
        // and the picture grid and swaps the arrow icon to match the header colour.
        if (View.GONE == bigPicView.getVisibility()) {
            PrintLog.printDebug(TAG, "===显示文件夹===");
            if (floderListView.getVisibility() == View.VISIBLE) {
                floderListView.setVisibility(View.GONE);
                choosePicView.setVisibility(View.VISIBLE);
                if (headerColor == Color.WHITE) {
                    chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_xiala);
                } else {
                    chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_xiala);
                }

            } else {
                floderListView.setVisibility(View.VISIBLE);
                choosePicView.setVisibility(View.GONE);
                if (headerColor == Color.WHITE) {
                    chooseXiaLaImg.setImageResource(R.mipmap.ic_quanzi_shouqi);
                } else {
                    chooseXiaLaImg.setImageResource(R.mipmap.bt_zptop_shouqi);
                }
            }
        }
    }

    /**
     * 加载图片
     */
    private void getImages() {
        // A plain new Thread keeps the image query off the UI thread.
        new Thread(new ImageQueryTask(this)).start();
    }

    /**
     * 设置图片的选中状态
     */
    @Override
    public void setSelectPics(int positon, boolean isShow) {
        // positon indexes checkedList in preview order; selecting increments checkedNum and
        // relabels the button, e.g. with 2 checked it becomes "下一步(3)".
        if (isShow) {
            ImgBean imgBean = adapter.checkedList.get(positon);
            imgBean.setSelected(true);
            adapter.checkedList.set(positon, imgBean);
            adapter.checkedNum++;
            chooseMore.setText("下一步(" + adapter.checkedNum + ")");
        } else {
            // The deselected bean stays in the list with its flag cleared; closePic removes it
            // later.
            adapter.checkedList.get(positon).setSelected(false);
            adapter.checkedNum--;
            chooseMore.setText("下一步(" + adapter.checkedNum + ")");
        }
    }
}
