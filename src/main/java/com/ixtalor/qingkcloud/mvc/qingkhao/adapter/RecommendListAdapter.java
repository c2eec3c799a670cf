/*
 * Binds a mixed feed of QkhRecommendBean items into six row kinds. getItemViewType picks the kind
 * from contentClass and, for class "1", from how many image URLs SplitString finds in
 * microblogImg. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * tests the holder's class to fill it. Theme colors are read once in the constructor and reused to
 * tint every tag and keyword label. The first three positions get a hot icon before their title,
 * and each row's click goes to a listener object built from this adapter, the position and the
 * bean.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.QkhRecommendBean;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyImageSpan;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference; getItemCount, getItemViewType and onBindViewHolder
     * all read it directly.
     */
    private List<QkhRecommendBean> data;
    private Context context;
    /**
     * Read once; only the special row uses widthPixels to size its image.
     */
    private DisplayMetrics dm;
    private int statusColor;//主题色
    private int solidColor;//标签背景色
    private int strokeColor;//标签边框色
    /**
     * Set through setMultiClickListener. It is package-visible, and the click listener classes
     * built in onBindViewHolder are in this package and receive the adapter itself.
     */
    MultiClickListener multiClickListener;
    /**
     * These values are returned by getItemViewType and matched one-to-one in onCreateViewHolder;
     * each selects a layout and a holder class.
     */
    public static final int INFORMATION = 1;
    public static final int VIDEO_TYPE = 2;
    public static final int ACTIVITY_TYPE = 3;
    public static final int SPECIAL_TYPE = 4;
    public static final int INFORMATION_T = 5;//三张图资讯
    public static final int INFORMATION_N = 6;//文章

    public RecommendListAdapter(List<QkhRecommendBean> data, Context context) {
        this.data = data;
        this.context = context;
        dm = context.getResources().getDisplayMetrics();
        // Read only here, so a theme color saved after the adapter is built does not reach it
        // until a new adapter is made.
        statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
        // Both label colors come from statusColor through colorChangeAlpha, with 30 for the fill
        // and 50 for the border, and are later passed together to setShapeDrawable.
        solidColor = CommonUtils.colorChangeAlpha(statusColor, 30);
        strokeColor = CommonUtils.colorChangeAlpha(statusColor, 50);

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null bean or an unmatched contentClass keeps this default, so such rows render as
        // single-image news rows.
        int  viewType = INFORMATION;
        // Guards against an empty list and null entries before contentClass is read.
        if(null!=data&&data.size()!=0&&null!=data.get(position)){
            QkhRecommendBean qkhRecommendBean = data.get(position);
            String contentClass = qkhRecommendBean.getContentClass();
            switch (contentClass){
                case "1"://资讯类型
                    // For class "1" the URL count picks the layout. A null result from SplitString
                    // (null, empty or one-character input) gives the text-only article row, three
                    // or more URLs give the three-image row, and one or two give the single-image
                    // row. For example, "a.jpg;b.jpg;" yields two URLs and so INFORMATION, while
                    // "a;b;c;" yields three and so INFORMATION_T.
                    String microblogImg = qkhRecommendBean.getMicroblogImg();
                    String[] imgs = SplitString(microblogImg);
                    if (null==imgs){
                        viewType = INFORMATION_N;
                    }else{
                        if (imgs.length>=3){
                            viewType = INFORMATION_T;
                        }else{
                            viewType = INFORMATION;
                        }
                    }
                    break;
                case "2"://视频
                    viewType = VIDEO_TYPE;
                    break;
                case "3"://活动
                    viewType = ACTIVITY_TYPE;
                    break;
                case "4"://专题
                    viewType = SPECIAL_TYPE;
                    break;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // This local shadows the list field, which is reached as this.data inside this method.
        final QkhRecommendBean data = this.data.get(position);
        if (holder instanceof ImageTextViewHolder) {//图文
            // Positions 0 to 2 get the hot icon through setHotItem and later positions get plain
            // text; every row kind below repeats this split.
            if (position<3){
                setHotItem(((ImageTextViewHolder) holder).contentTv,data.getMicroblogName());
            }else {
                ((ImageTextViewHolder) holder).contentTv.setText(data.getMicroblogName());
            }
            ((ImageTextViewHolder) holder).nameTv.setText(data.getQkMarkName());
            ((ImageTextViewHolder) holder).timeTv.setText(data.getPublishTime());
            ((ImageTextViewHolder) holder).tagTv.setTextColor(statusColor);//资讯字体染色
            // Tag styling is redone on each bind because holders are recycled across beans of
            // different rows.
            CommonUtils.setShapeDrawable(((ImageTextViewHolder) holder).tagTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));

            // The keyword label shows only when the bean has a tag. INVISIBLE rather than GONE
            // keeps its space, so the rest of the row stays in place either way.
            if (!CommonUtils.isEmpty(data.getMicroblogTag())){
                ((ImageTextViewHolder) holder).keywordTv.setVisibility(View.VISIBLE);
                ((ImageTextViewHolder) holder).keywordTv.setTextColor(statusColor);
                CommonUtils.setShapeDrawable(((ImageTextViewHolder) holder).keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
                ((ImageTextViewHolder) holder).keywordTv.setText(data.getMicroblogTag());
            }else{
                //topic == null时隐藏topic
                ((ImageTextViewHolder) holder).keywordTv.setVisibility(View.INVISIBLE);
            }
            //图片集
            if (!CommonUtils.isEmpty(data.getMicroblogImg())) {
                // SplitString can still return null here, for example for a one-character string,
                // so the result is checked before indexing.
                String[] imgs = SplitString(data.getMicroblogImg());
                if(null!=imgs&&imgs.length>0) {
                    // The single-image row uses the last URL in the list; "a;b;" splits to
                    // ["a","b"] and loads "b".
                    if (!CommonUtils.isEmpty(imgs[imgs.length - 1])) {
                        // fit() scales the download to the ImageView's measured size, and RGB_565
                        // stores two bytes per pixel with no alpha. The same mipmap serves as
                        // placeholder and error image.
                        Picasso.with(context).load(imgs[imgs.length - 1])
                                .error(R.mipmap.icon_qkh_defalut_img)
                                .placeholder(R.mipmap.icon_qkh_defalut_img)
                                .config(Bitmap.Config.RGB_565).fit().into(((ImageTextViewHolder) holder).imageIv);
                    }
                }
            }
            ((ImageTextViewHolder) holder).itemRelative.setOnClickListener(new RecommendImageTextClickListener(this, position, data));
        } else if (holder instanceof VideoViewHolder) {//视频
            // The video cover loads only when videoImg has text.
            if (!CommonUtils.isEmpty(data.getVideoImg())) {
                Picasso.with(context).load(data.getVideoImg())
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565).fit().into(((VideoViewHolder) holder).imageIv);

            }
            ((VideoViewHolder) holder).tagTv.setTextColor(statusColor);
            CommonUtils.setShapeDrawable(((VideoViewHolder) holder).tagTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
            // Video rows take their keyword from videoTag, and it is hidden the same way when that
            // is empty.
            if (CommonUtils.isEmpty(data.getVideoTag())){
                //视频标签
                ((VideoViewHolder) holder).keywordTv.setVisibility(View.INVISIBLE);
            }else{
                ((VideoViewHolder) holder).keywordTv.setVisibility(View.VISIBLE);
                ((VideoViewHolder) holder).keywordTv.setText(data.getVideoTag());
                ((VideoViewHolder) holder).keywordTv.setTextColor(statusColor);
                CommonUtils.setShapeDrawable(((VideoViewHolder) holder).keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
            }
            if (position<3){
                setHotItem(((VideoViewHolder) holder).contentTv,data.getVideoName());
            }else {
                ((VideoViewHolder) holder).contentTv.setText(data.getVideoName());
            }
            ((VideoViewHolder) holder).nameTv.setText(data.getQkMarkName());
            ((VideoViewHolder) holder).timeTv.setText(data.getPublishTime());
            ((VideoViewHolder) holder).itemRelative.setOnClickListener(new RecommendVideoClickListener(this, position, data));
        } else if (holder instanceof ActivityViewHolder) {//活动
            ((ActivityViewHolder) holder).tagTv.setTextColor(statusColor);
            // Activity rows style only the tag color and shape here; the tag text comes from the
            // layout.
            CommonUtils.setShapeDrawable(((ActivityViewHolder) holder).tagTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));

            // Activity rows take their keyword from activityLotteryLabel instead of a microblog or
            // video tag.
            if (CommonUtils.isEmpty(data.getActivityLotteryLabel())){
                ((ActivityViewHolder) holder).keywordTv.setVisibility(View.INVISIBLE);
            }else{
                ((ActivityViewHolder) holder).keywordTv.setVisibility(View.VISIBLE);
                ((ActivityViewHolder) holder).keywordTv.setText(data.getActivityLotteryLabel());
                ((ActivityViewHolder) holder).keywordTv.setTextColor(statusColor);
                CommonUtils.setShapeDrawable(((ActivityViewHolder) holder).keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
            }
            if (position<3){
                setHotItem(((ActivityViewHolder) holder).contentTv,data.getActivityLotteryTitle());
            }else {
                ((ActivityViewHolder) holder).contentTv.setText(data.getActivityLotteryTitle());
            }
            ((ActivityViewHolder) holder).nameTv.setText(data.getQkMarkName());
            ((ActivityViewHolder) holder).timeTv.setText(data.getPublishTime());
            ((ActivityViewHolder) holder).itemRelative.setOnClickListener(new RecommendActivityClickListener(this, position, data));
        } else if (holder instanceof SpecialViewHolder) {//专题
            if (position<3){
                setHotItem(((SpecialViewHolder) holder).contentTv,data.getSubjectName());
            }else {
                ((SpecialViewHolder) holder).contentTv.setText(data.getSubjectName());
            }
            // The special image spans the screen width minus 15 dp per side, at a 1.7:1 ratio. For
            // example, with widthPixels 1080 and dip2px(15) returning 45, the padding is 90, the
            // width 990 and the height (int)(990 / 1.7) = 582.
            int paddingnum = 2 * CommonUtils.dip2px(context, 15);
            int width = dm.widthPixels - paddingnum;
            int height = (int) (width / 1.7);
            // The existing layout params are edited and set back, so only the width and height
            // change.
            ViewGroup.LayoutParams layoutParams = ((SpecialViewHolder) holder).imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            ((SpecialViewHolder) holder).imageView.setLayoutParams(layoutParams);
            // The banner loads only when subjectFlagUrl has text; special rows have no tag or
            // keyword labels.
            if (!CommonUtils.isEmpty(data.getSubjectFlagUrl())){
                Picasso.with(context).load(data.getSubjectFlagUrl())
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565).fit().into(((SpecialViewHolder) holder).imageView);
            }
            ((SpecialViewHolder) holder).itemRelative.setOnClickListener(new RecommendSpecialClickListener(this, position, data));
        }else if (holder instanceof ThreeImageViewHolder) {//三张图
            ((ThreeImageViewHolder) holder).tagTv.setTextColor(statusColor);
            CommonUtils.setShapeDrawable(((ThreeImageViewHolder) holder).tagTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));

            if (CommonUtils.isEmpty(data.getMicroblogTag())){
                ((ThreeImageViewHolder) holder).keywordTv.setVisibility(View.INVISIBLE);
            }else{
                ((ThreeImageViewHolder) holder).keywordTv.setVisibility(View.VISIBLE);
                ((ThreeImageViewHolder) holder).keywordTv.setText(data.getMicroblogTag());
                ((ThreeImageViewHolder) holder).keywordTv.setTextColor(statusColor);
                CommonUtils.setShapeDrawable(((ThreeImageViewHolder) holder).keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
            }
            ((ThreeImageViewHolder) holder).nameTv.setText(data.getQkMarkName());
            ((ThreeImageViewHolder) holder).timeTv.setText(data.getPublishTime());
            if (position<3){
                setHotItem(((ThreeImageViewHolder) holder).titleTv,data.getMicroblogName());
            }else {
                ((ThreeImageViewHolder) holder).titleTv.setText(data.getMicroblogName());
            }
            // This branch is reached only for INFORMATION_T, where getItemViewType already found
            // at least three URLs, so indexes 0 to 2 exist provided microblogImg has not changed
            // since the type was chosen.
            String microblogImg = data.getMicroblogImg();
            String[] imgs = SplitString(microblogImg);
            //图1
            if (!CommonUtils.isEmpty(imgs[0])){
                Picasso.with(context).load(imgs[0])
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565).fit().into(((ThreeImageViewHolder) holder).firstImage);
            }
            if (!CommonUtils.isEmpty(imgs[1])){
                Picasso.with(context).load(imgs[1])
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565).fit().into(((ThreeImageViewHolder) holder).secondImage);

            }
            if (!CommonUtils.isEmpty( imgs[2])){
                Picasso.with(context).load(imgs[2])
                        .error(R.mipmap.icon_qkh_defalut_big_img)
                        .placeholder(R.mipmap.icon_qkh_defalut_big_img)
                        .config(Bitmap.Config.RGB_565).fit().into(((ThreeImageViewHolder) holder).thirdImage);

            }
            ((ThreeImageViewHolder) holder).itemRelative.setOnClickListener(new RecommendThreeImageClickListener(this, position, data));
        }else if (holder instanceof ArticleViewHolder) {//文章

            // Article rows are the text-only news rows picked when microblogImg yields no URLs.
            if (position<3){
                setHotItem(((ArticleViewHolder) holder).contentTv,data.getMicroblogName());
            }else {
                ((ArticleViewHolder) holder).contentTv.setText(data.getMicroblogName());
            }
            ((ArticleViewHolder) holder).nameTv.setText(data.getQkMarkName());
            ((ArticleViewHolder) holder).timeTv.setText(data.getPublishTime());
            ((ArticleViewHolder) holder).tagTv.setText("资讯");
            ((ArticleViewHolder) holder).tagTv.setTextColor(statusColor);//资讯字体染色
            // Article rows share the activity layout, so the tag text is set to "资讯" here before
            // it is styled like the other tags.
            CommonUtils.setShapeDrawable(((ArticleViewHolder) holder).tagTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));

            if (CommonUtils.isEmpty(data.getMicroblogTag())){
                ((ArticleViewHolder) holder).keywordTv.setVisibility(View.INVISIBLE);
            }else{
                ((ArticleViewHolder) holder).keywordTv.setVisibility(View.VISIBLE);
                ((ArticleViewHolder) holder).keywordTv.setText(data.getMicroblogTag());
                ((ArticleViewHolder) holder).keywordTv.setTextColor(statusColor);
                CommonUtils.setShapeDrawable(((ArticleViewHolder) holder).keywordTv, 1, solidColor, strokeColor, CommonUtils.dip2px(context, 7));
            }
            ((ArticleViewHolder) holder).itemRelative.setOnClickListener(new RecommendArticleClickListener(this, position, data));
        }
    }

    /*
     * 分隔字符串
     */
    private String[] SplitString(String imgUrls) {
        // Drops the last character of the input, expected to be a trailing ";", and splits the
        // rest on ";". For example, "a.jpg;b.jpg;" gives ["a.jpg","b.jpg"]. Null or empty input,
        // or a single character, returns null.
        String newStr = null;
        if(!CommonUtils.isEmpty(imgUrls)){
            // Exactly one character is removed, whatever it is.
            newStr = imgUrls.substring(0,imgUrls.length()-1);
        }
        if(!CommonUtils.isEmpty(newStr)){
            // String.split drops trailing empty strings: "a;;" becomes "a;" and then ["a"].
            String[] split = newStr.split(";");
            return split;
        }
        return null;
    }

    /*
     * 前三排行靠前
     */
    private void setHotItem(TextView textView, String content) {
        //首先需要有一个Bitmap对象
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_hot);
        //然后通过我们创建的Span子类来创建我们的自定义Span对象
        MyImageSpan span = new MyImageSpan(context, bm);
        //接下来，就是用需要用到SpannableString进行图文混排了
        SpannableString spannableString = new SpannableString("icon_hot");
        //将字符串的前8个字符替换成图片
        spannableString.setSpan(span, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span covers the whole 8-character placeholder, so only the icon is drawn. append
        // then adds a space and the title after it; a null title shows as the text "null".
        textView.setText(spannableString);
        textView.append(" "+content);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each of the six types maps to one layout and holder; null is returned only for a type
        // outside the six that getItemViewType produces.
        if (viewType == INFORMATION) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it, since RecyclerView adds the view itself.
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_info, parent, false);
            ImageTextViewHolder viewHolder = new ImageTextViewHolder(itemview);
            return viewHolder;
        } else if (viewType == VIDEO_TYPE) {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_video, parent, false);
            VideoViewHolder viewHolder = new VideoViewHolder(itemview);
            return viewHolder;
        } else if (viewType == ACTIVITY_TYPE) {//活动
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_activity, parent, false);
            ActivityViewHolder viewHolder = new ActivityViewHolder(itemview);
            return viewHolder;
        } else if (viewType == SPECIAL_TYPE) {//专题
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_special, parent, false);
            SpecialViewHolder viewHolder = new SpecialViewHolder(itemview);
            return viewHolder;
        }else if (viewType == INFORMATION_T) {//三照片资讯
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_information, parent, false);
            ThreeImageViewHolder viewHolder = new ThreeImageViewHolder(itemview);
            return viewHolder;
        }else if (viewType == INFORMATION_N) {//文章
            // The text-only article row reuses the activity layout but is bound through
            // ArticleViewHolder.
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_recommend_activity, parent, false);
            ArticleViewHolder viewHolder = new ArticleViewHolder(itemview);
            return viewHolder;
        }
        return null;
    }
    
    /**
     * Each holder caches its lookups once so binding does no findViewById calls; the other holders
     * below follow the same pattern.
     */
    class ImageTextViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView imageIv;
        private TextView contentTv;
        private TextView nameTv;
        private TextView timeTv;
        private RelativeLayout itemRelative;
        private TextView tagTv;
        private TextView keywordTv;

        public ImageTextViewHolder(View itemView) {
            super(itemView);
            imageIv = (RoundImageView) itemView.findViewById(R.id.image_iv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);

            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
    
    class VideoViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView imageIv;
        private TextView contentTv;
        private TextView nameTv;
        private TextView timeTv;
        private RelativeLayout itemRelative;
        private TextView tagTv;
        private TextView keywordTv;

        public VideoViewHolder(View itemView) {
            super(itemView);
            imageIv = (RoundImageView) itemView.findViewById(R.id.image_iv);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }


    class ActivityViewHolder extends RecyclerView.ViewHolder {

        private TextView contentTv;
        private TextView nameTv;
        private TextView timeTv;
        private RelativeLayout itemRelative;
        private TextView tagTv;
        private TextView keywordTv;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }

    class SpecialViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView imageView;
        private TextView contentTv;
        private RelativeLayout itemRelative;

        public SpecialViewHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            imageView = (RoundImageView) itemView.findViewById(R.id.image_view);
            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
    /**
     * Three-image rows use titleTv for the headline instead of contentTv, with three image slots
     * filled in order.
     */
    class ThreeImageViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView firstImage;
        private RoundImageView secondImage;
        private RoundImageView thirdImage;
        private TextView titleTv;
        private TextView nameTv;
        private TextView timeTv;
        private RelativeLayout itemRelative;
        private TextView tagTv;
        private TextView keywordTv;
        private TextView numTv;

        public ThreeImageViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            firstImage = (RoundImageView) itemView.findViewById(R.id.first_image);
            secondImage = (RoundImageView) itemView.findViewById(R.id.second_image);
            thirdImage = (RoundImageView) itemView.findViewById(R.id.third_image);
            numTv = (TextView) itemView.findViewById(R.id.num_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {


        private TextView contentTv;
        private TextView nameTv;
        private TextView timeTv;
        private RelativeLayout itemRelative;
        private TextView tagTv;
        private TextView keywordTv;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            contentTv = (TextView) itemView.findViewById(R.id.content_tv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            keywordTv = (TextView) itemView.findViewById(R.id.keyword_tv);
            itemRelative = (RelativeLayout) itemView.findViewById(R.id.item_relative);
        }
    }
    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setMultiClickListener(MultiClickListener multiClickListener) {
        this.multiClickListener = multiClickListener;
    }
    /**
     * Callback that takes a type code, the clicked object and the row position.
     */
    public interface MultiClickListener {
        void onClick(int type, Object clickObj,  int position);
    }
}
