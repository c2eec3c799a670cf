/*
 * Binds each CommentBean reply to a recycled list row, showing its review status, author, floor,
 * quoted reply, emoji-parsed text, praise state, and zero, one or several images. Every clickable
 * part of the row gets a fresh small listener that holds this adapter and the bean. Those
 * listeners call back into package-visible members such as changeToBigPic, showReportDialog,
 * commentModel and loadCommentMethodCallBack. Praise and delete requests go through CommentModel
 * with the one ReplyActionHandler as their callback, and pageFrom tells ReplyClickListener which
 * host Activity owns the list.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.CommentActionListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.squareup.picasso.Picasso;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReplyAdapter extends IPullToRefreshListAdapter<CommentBean> {
    private boolean hasData;
    /**
     * Host callback that ReplyActionHandler.deleteComment invokes; it stays null until
     * setOnDeleteClickListener is called.
     */
    OnDeleteClickListener onDeleteClick;
    CommentModel commentModel;
    /**
     * Passed to CommentModel.deleteReply by ConfirmDeleteListener; it is null until setProgramType
     * is called.
     */
    String programType;
    /**
     * Created on the first report request and reused afterwards, with its id and content replaced
     * each time.
     */
    private ReportDialog reportDialog;
    /**
     * Read only when the report dialog is first created, so calling setReportType after that does
     * not change an existing dialog.
     */
    private String reportType="comment";

    private static final String TAG="ReplyAdapter";

    /**
     * One instance is shared by all rows; a praise result reaches the right row through the
     * CommentItem sent with each request.
     */
    CommentActionListener loadCommentMethodCallBack = new ReplyActionHandler(this);
    /**
     * Compared with "topicDetailPage" by ReplyClickListener to choose the Activity type to cast
     * the context to.
     */
    String pageFrom;//判断评论列表所在的页面

    /**
     * View holder stored as the row's tag so a recycled row skips the findViewById lookups;
     * PraiseClickListener keeps it so the praise result can update that row.
     */
    public static class CommentItem{
        RoundImageView commentUserheadImageview;
        TextView commentUserName;
        TextView commentContent;
        TextView commentStatus;
        TextView commentTime;
        TextView commentDelete;
        ImageView commentReply;
        LinearLayout hasExamineLayout;
        ImageView priseImage;
        TextView priseNum;
        TextView commentRepliedContent;
        TextView commentRepliedDelete;
        TextView floorView;
        ImageView ongImgView;
        NoScrollGridView imgGridview;
        LinearLayout timeAndNameLayout;
        LinearLayout replyImglayout;
    }

    /**
     * The context is cast to a host Activity by ReplyClickListener and is used for dialogs and for
     * starting BigImageActivity, so it should be the hosting Activity.
     */
    public ReplyAdapter(Context context,String pageFrom) {
        super(context);
        this.context = context;
        this.pageFrom=pageFrom;
        commentModel=new CommentModel(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommentItem holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.reply_list_layout, null);
            holder = new CommentItem();
            holder.commentUserheadImageview = (RoundImageView) convertView.findViewById(R.id.reply_userhead_imageview);
            holder.commentUserName = (TextView) convertView.findViewById(R.id.reply_user_name);
            holder.commentContent = (TextView) convertView.findViewById(R.id.reply_content);
            holder.commentStatus = (TextView)convertView.findViewById(R.id.reply_status);
            holder.commentTime = (TextView) convertView.findViewById(R.id.reply_time);
            holder.commentReply = (ImageView) convertView.findViewById(R.id.reply_img);
            holder.hasExamineLayout = (LinearLayout) convertView.findViewById(R.id.reply_hasExaned);
            holder.priseImage = (ImageView) convertView.findViewById(R.id.priseImage);
            holder.priseNum = (TextView) convertView.findViewById(R.id.priseNum);
            holder.commentDelete = (TextView) convertView.findViewById(R.id.reply_delete);
            holder.commentRepliedContent = (TextView) convertView.findViewById(R.id.reply_replied_content);
            holder.commentRepliedDelete = (TextView) convertView.findViewById(R.id.reply_replied_delete);
            holder.floorView = (TextView) convertView.findViewById(R.id.reply_floor);
            holder.ongImgView = (ImageView) convertView.findViewById(R.id.reply_onlyOneImg);
            holder.imgGridview = (NoScrollGridView) convertView.findViewById(R.id.reply_imgGridview);
            holder.timeAndNameLayout=(LinearLayout) convertView.findViewById(R.id.timeFloorAndName);
            holder.replyImglayout=(LinearLayout) convertView.findViewById(R.id.reply_imglayout);
            convertView.setTag(holder);
        } else{
            holder = (CommentItem) convertView.getTag();
        }
        AutoUtils.auto(convertView);
        final CommentBean bean = viewList.get(position);
        // Rejected ("examineNo") and pending ("waitExamine") replies show a status label and hide
        // hasExamineLayout; every other status shows that layout and hides the label.
        if("examineNo".equals(bean.getStatus())||"waitExamine".equals(bean.getStatus())){//未通过 或审核中
            if("examineNo".equals(bean.getStatus())){
                holder.commentStatus.setText("未通过");
            }
            else{
                holder.commentStatus.setText("审核中");
            }
            holder.commentStatus.setVisibility(View.VISIBLE);
            holder.commentDelete.setVisibility(View.VISIBLE);
            holder.hasExamineLayout.setVisibility(View.GONE);
        } else{
            holder.hasExamineLayout.setVisibility(View.VISIBLE);
            holder.commentStatus.setVisibility(View.GONE);
        }
        // Each visibility is set in both branches because a recycled row still carries the
        // previous bean's state.
        if(bean.isCanDel()){
            holder.commentDelete.setVisibility(View.VISIBLE);
        }
        else{
            holder.commentDelete.setVisibility(View.GONE);
        }

        CommonUtils.setUserHeadImg(context,holder.commentUserheadImageview,bean.getCustomerImg());
        holder.floorView.setText(bean.getFloor()+"楼");
        holder.floorView.setVisibility(View.VISIBLE);
        holder.commentUserName.setText(bean.getCustomerName());

        // A deleted quoted reply shows the deleted notice instead of its content; a quoted reply
        // that is not deleted but empty hides both.
        if(bean.isReplyDeleted()){
            holder.commentRepliedDelete.setVisibility(View.VISIBLE);
            holder.commentRepliedContent.setVisibility(View.GONE);
        }
        else {
            holder.commentRepliedDelete.setVisibility(View.GONE);
            if(!CommonUtils.isEmpty(bean.getReplyContent())){
                String rc = bean.getReplyContent();
                try {
                    // Emoji codes are rendered into the TextView over the whole string length; an
                    // IOException is only logged.
                    EmojiParser.setEmojiText(holder.commentRepliedContent, rc, context, rc.length(),false);
                } catch (IOException e) {
                    PrintLog.printDebug(TAG,e.getMessage());
                }
                holder.commentRepliedContent.setVisibility(View.VISIBLE);
            }
            else{
                holder.commentRepliedContent.setVisibility(View.GONE);
            }
        }

        // The content text must be non-null, since its length is read before parsing.
        String bC = bean.getContentText();
        try {
            EmojiParser.setEmojiText(holder.commentContent, bC, context, bC.length(),false);

        } catch (IOException e) {
            PrintLog.printDebug(TAG,e.getMessage());
        }

        holder.commentTime.setText(bean.getCreateTime());

        holder.commentReply.setOnClickListener(new ReplyClickListener(this,bean));


        // 此处需要进行判断是否已经赞过
        if ("true".equals(bean.getIsPraise())) {// 已赞
            // A praised bean shows its raw count in red; an unpraised one shows numFormat of the
            // count, or "0" when the count is empty, in grey.
            holder.priseNum.setText(bean.getPraiseCount());
            holder.priseNum.setTextColor(Color.RED);
            holder.priseImage.setImageResource(R.mipmap.ic_pinglun_yizan);
        } else {
            if (CommonUtils.isEmpty(bean.getPraiseCount())) {
                holder.priseNum.setText("0");
            } else {
                holder.priseNum.setText(CommonUtils.numFormat(bean.getPraiseCount()));
            }
            holder.priseNum.setTextColor(Color.parseColor("#808080"));
            holder.priseImage.setImageResource(R.mipmap.ic_pinglun_zan);
        }

        // The holder goes with the request so the result can restyle this row's praise views
        // directly.
        holder.priseImage.setOnClickListener(new PraiseClickListener(this,bean,holder));

        /************评论图片的情况处理********************/
        String contentImg=bean.getContentImg();
        // contentImg is a comma-separated list of URLs, each possibly followed by a query such as
        // "?width=600&height=400".
        if(!CommonUtils.isEmpty(contentImg)){
            String [] imgsArray = contentImg.split(",");
            int imgCount = imgsArray.length;
            PrintLog.printDebug(TAG, "== 图片张数 ："+" ==="+imgCount);
            // A single image gets its own view sized from its query; two or more go to the grid.
            if(imgCount==1){
                String urlSrc = imgsArray[0];
                String[] imgsrcs = urlSrc.split("\\?");
                String url=imgsrcs[0];
                // Parameters are read by position: width counts only as the first pair and height
                // only as the second, and a missing value stays 0 and is used as-is for the view
                // size.
                String[] para = imgsrcs.length > 1 ? (imgsrcs[1]).split("&") : new String[0];
                int WIDTH = 0;
                int HEIGHT = 0;
                if(para.length > 0 && "width".equals((para[0].split("="))[0])){
                    // The value must be an integer, since Integer.parseInt throws on anything
                    // else.
                    WIDTH=Integer.parseInt((para[0].split("="))[1]);
                }

                if(para.length > 1 && "height".equals((para[1].split("="))[0])){
                    HEIGHT= Integer.parseInt((para[1].split("="))[1]);
                }

                // The bound in each direction is 328 times AutoUtils' per-pixel factor for that
                // axis.
                float wimg=AutoUtils.getPercentWidth1px()*328;//最大
                float himg=AutoUtils.getPercentHeight1px()*328;//最大

                // Scales down while keeping the aspect ratio, width first, then height. With a 328
                // by 328 bound, 656x400 becomes 328x200, and 200x800 becomes 82x328. Integer
                // division truncates each result.
                if(WIDTH>wimg){
                    HEIGHT=HEIGHT*(int)wimg/WIDTH;
                    WIDTH=(int)wimg;
                }

                if(HEIGHT>himg){
                    WIDTH=WIDTH*(int)himg/HEIGHT;
                    HEIGHT=(int)himg;
                }

                PrintLog.printDebug(TAG,
                                "WIDTH:.....>>>>>"
                                + WIDTH
                                + "===height:==="
                                + HEIGHT);
                // These params assume the single-image view sits directly inside a LinearLayout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WIDTH,HEIGHT);
                holder.ongImgView.setLayoutParams(layoutParams);

                // RGB_565 drops alpha and uses half the memory per pixel of ARGB_8888; fit()
                // scales the image to the size set just above.
                Picasso.with(context).load(url).placeholder(R.mipmap.paike_listdefault).error(R.mipmap.paike_listdefault).config(Bitmap.Config.RGB_565).fit().into(holder.ongImgView);
                holder.ongImgView.setVisibility(View.VISIBLE);
                holder.imgGridview.setVisibility(View.GONE);
                // The full contentImg string, not only the stripped url, is handed to the
                // big-image screen.
                holder.ongImgView.setOnClickListener(new BigPicClickListener(this,contentImg));

            } else{
                // Each URL has its query stripped, and a new ImgGridAdapter is built on every
                // bind.
                holder.ongImgView.setVisibility(View.GONE);
                holder.imgGridview.setVisibility(View.VISIBLE);
                List<String> datas = new ArrayList<String>();

                for(int i=0;i<imgCount;i++){
                    String [] imgsrc=(imgsArray[i]).split("\\?");
                    datas.add(imgsrc[0]);
                }

                IPullToRefreshListAdapter<String> adapter =new ImgGridAdapter(context);
                adapter.setResultList(datas);
                holder.imgGridview.setAdapter(adapter);
                // The grid position of the tapped cell becomes the start index on the big-image
                // screen.
                holder.imgGridview.setOnItemClickListener(new GridItemClickListener(this,contentImg));
            }
            holder.replyImglayout.setVisibility(View.VISIBLE);
        }
        else {
            // Without images, all three image views are hidden so a recycled row shows none.
            holder.ongImgView.setVisibility(View.GONE);
            holder.imgGridview.setVisibility(View.GONE);
            holder.replyImglayout.setVisibility(View.GONE);
        }
        /************评论图片的情况处理********************/

        holder.commentDelete.setOnClickListener(new DeleteClickListener(this,bean, position));

        //评论内容点击事件
        holder.commentContent.setOnClickListener(new ContentReportListener(this,bean));


        //用户昵称／发表时间点击事件
        holder.timeAndNameLayout.setOnClickListener(new NameReportListener(this,bean));

        return convertView;
    }

    /**
     * Starts BigImageActivity with the raw image string under "imgurl" and the start index as a
     * decimal string under "currentNum"; for example, the third grid cell gives "2".
     */
    final void changeToBigPic(String contentImg,int selectNum){
        PrintLog.printDebug("ReplyAdapter", "==selectNum==="+selectNum);
        Intent intent=new Intent(context, BigImageActivity.class);
        intent.putExtra("imgurl", contentImg);
        intent.putExtra("currentNum",Integer.toString(selectNum));
        context.startActivity(intent);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change whenever items shift.
        return position;
    }


    public void setHasData(Boolean hasData){
        this.hasData = hasData;
    }

    //获取节目类型
    public String getProgramType() {
        return programType;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public interface OnDeleteClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns this so the setters can be chained.
     */
    public ReplyAdapter setProgramType(String programType) {
        this.programType = programType;
        return this;
    }

    public ReplyAdapter setReportType(String reportType){
        this.reportType=reportType;
        return this;
    }

    /**
     * When skipLoginPage returns true, nothing is shown. Otherwise the dialog is built once with
     * reportType and the fullscreen style, and later calls only replace its id and content before
     * showing it again.
     */
    final void showReportDialog(String contentId, String content) {
        //登录跳转
        if(CommonUtils.skipLoginPage(context)){
            return;
        }
        else{
            if(reportDialog != null){
                reportDialog.setProgramName(content);
                reportDialog.setProgramId(contentId);
                reportDialog.show();
            }
            else{
                reportDialog = new ReportDialog(context, R.style.Dialog_Fullscreen,contentId, content,reportType);
                reportDialog.show();
            }
        }

    }



}
