/*
 * Lays out the picture grid of a publish form. Each ImgBean becomes a square cell with the
 * picture, a delete button and an upload spinner over a backdrop, plus a cover mark on the first
 * real picture of the addWorksPage form. When the last item is flagged as the add slot, that cell
 * shows the add icon and its tap goes to JoinPicAddListener. Other cells move through failed,
 * uploaded and uploading states held on the ImgBean. Deleting goes through JoinPicRemoveListener
 * with the cell's position.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Function:上传图片适配器
 */
public class JoinPicAdapter extends IPullToRefreshListAdapter<ImgBean>{
    private static final String TAG = "joinAdapter--";
    /**
     * 图片选择弹出框
     */
    PhotoDialog dialog;

    /**
     * type页面
     */
    private String pageFrom;


    /**
     * 加载动画
     */
    private Animation animation;

    /**
     * Set through setChangePicNum; its imgNumCallBack takes a picture count.
     */
    IChangeImgNum changePicNum;
    public JoinPicAdapter(Context context, PhotoDialog dialog, String pageFrom) {
        super(context);
        this.dialog = dialog;
        this.pageFrom = pageFrom;
        // The spinner animation is loaded once and shared by every cell; the linear interpolator
        // keeps its rate even, with no easing at start or end.
        animation = AnimationUtils.loadAnimation(context, R.anim.addimg_tip);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
    }
    /**
     * This constructor leaves dialog, pageFrom and animation null; with pageFrom null no cell
     * shows the cover mark.
     */
    public JoinPicAdapter(Context context) {
        super(context);
    }

    /**
     * Paths containing data/data are read from the app's private files by imgUrl, which then has
     * to be a bare file name because openFileInput rejects path separators; the stream is decoded
     * at full size on the calling thread. Any other path is loaded by Picasso from that file,
     * resized to imgSize square, cropped and rounded.
     */
    private void setImage(String imgPath,ImageView imageView,int imgSize,String imgUrl){
        //加载图片
        if(imgPath.contains("data/data")){
            PrintLog.printDebug(TAG,"imgPath:=="+imgPath + " fileName ===  "+imgUrl);
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = context.openFileInput(imgUrl);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            //用流创建一个bitmap
            Bitmap cbitmap = BitmapFactory.decodeStream(fileInputStream);
            PrintLog.printDebug("----"+TAG,"----获取bitmao----"+cbitmap);
            imageView.setImageBitmap(cbitmap);
        }else {
            Picasso.with(context)
                    .load(new File(imgPath))
                    .placeholder(R.mipmap.paike_listdefault)//设置占位图
                    .error(R.mipmap.paike_listdefault)//设置错误图片
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgSize, imgSize)
                    .centerCrop()
                    .transform(new RoundedTransformation(10,0))//圆角设置
                    .into(imageView);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final JoinPicViewHolder holder;
        View view = null;
        if(convertView == null){
            holder = new JoinPicViewHolder();
            view = this.inflater.inflate(R.layout.join_piclayout,null);
            holder.imgView = (ImageView)view.findViewById(R.id.joinPic_imgView);
            holder.delView = (ImageView)view.findViewById(R.id.joinPic_delView);
            holder.fengMianView = (ImageView)view.findViewById(R.id.joinPic_fengMian);
            holder.loadingImgView = (ImageView)view.findViewById(R.id.joinLoading_img);
            holder.loadingBgLayout = (LinearLayout)view.findViewById(R.id.loading_bgLayout);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        }else{
            view = convertView;
            holder =(JoinPicViewHolder)view.getTag();
        }
        final ImgBean imgBean = this.getItem(position);
        //第一个显示封面
        if(position == 0&&!imgBean.isAddFlag() && "addWorksPage".equals(pageFrom)){
            holder.fengMianView.setVisibility(View.VISIBLE);
        }else{
            holder.fengMianView.setVisibility(View.GONE);
        }
        // params is the view's own LayoutParams object; it is changed in place and set back so the
        // view lays out again.
        final ViewGroup.LayoutParams params = holder.imgView.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(context);
        // Four columns with 72 px taken off: on a 1080 px wide screen each cell is (1080-72)/4 =
        // 252 px square.
        params.width = (screenWidth-72)/4;
        params.height = params.width;
        holder.imgView.setLayoutParams(params);
        // The loading backdrop gets the same size so it covers the picture exactly.
        ViewGroup.LayoutParams loadingParams = holder.loadingBgLayout.getLayoutParams();
        loadingParams.width = params.width;
        loadingParams.height = params.width;
        holder.loadingBgLayout.setLayoutParams(loadingParams);
        // The add slot is recognised only as the last item with addFlag set; an addFlag item
        // anywhere else goes through the picture branch.
        if(position == this.viewList.size()-1 && imgBean.isAddFlag()){
            // A transparent background drops the add_img_bg frame a recycled picture cell may
            // still carry.
            holder.imgView.setBackgroundColor(0x00000000);
            Picasso.with(context)
                    .load(R.mipmap.bt_fabu_piczengjia)
                    .placeholder(R.mipmap.paike_listdefault)//设置占位图
                    .error(R.mipmap.paike_listdefault)//设置错误图片
                    .config(Bitmap.Config.RGB_565)
                    .resize(params.width, params.width)
                    .centerCrop()
                    .into(holder.imgView);
            holder.delView.setVisibility(View.GONE);
            holder.imgView.setOnClickListener(new JoinPicAddListener(this));
            holder.loadingBgLayout.setVisibility(View.GONE);
            // Clearing stops a spinner left running from when this view showed an uploading
            // picture.
            holder.loadingImgView.clearAnimation();
        }else{
            // Picture cells reset the click listener, or a view recycled from the add slot would
            // keep opening the picker.
            holder.imgView.setOnClickListener(null);
            holder.imgView.setBackgroundResource(R.drawable.add_img_bg);
            holder.delView.setVisibility(View.VISIBLE);
            holder.loadingBgLayout.setVisibility(View.VISIBLE);
            if(!CommonUtils.isEmpty(imgBean.getThumbnails_img())){
                // A positive drawableId marks a picture already known to have failed, so its
                // stored image is shown with no new load.
                if(imgBean.getDrawableId()>0){//有值，图片加载失败
                    holder.imgView.setImageResource(imgBean.getDrawableId());
                    holder.loadingBgLayout.setVisibility(View.GONE);
                }else if(imgBean.isUploadComplete()){//上传完了
                    setImage(imgBean.getThumbnails_img(), holder.imgView, params.width, imgBean.getImgName());
                    holder.loadingBgLayout.setVisibility(View.GONE);
                    if(animation != null){
                        holder.loadingImgView.clearAnimation();
                    }
                }else{//还在加载
                    // While uploading, the spinner runs only if the network is up. Offline, the
                    // error image is stored on the ImgBean, so later binds take the drawableId
                    // branch even after the network returns.
                    if(CommonUtils.isNetOk(context)){
                        setImage(imgBean.getThumbnails_img(), holder.imgView, params.width, imgBean.getImgName());
                        //设置上传动画
                        holder.loadingImgView.startAnimation(animation);
                    }else{
                        holder.loadingBgLayout.setVisibility(View.GONE);
                        holder.imgView.setImageResource(R.mipmap.pic_fabu_scshibai);
                        imgBean.setDrawableId(R.mipmap.pic_fabu_scshibai);
                    }
                }
            }else{
                //加载图片失败
                holder.imgView.setImageResource(R.mipmap.pic_fabu_scshibai);
                // An ImgBean with no thumbnail path is shown as failed, but drawableId is not
                // stored for it.
                holder.loadingBgLayout.setVisibility(View.GONE);
            }
        }

        // The remove listener is rebuilt on every bind with the current position, so a recycled
        // view never removes the item it showed before.
        holder.delView.setOnClickListener(new JoinPicRemoveListener(this, position));
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class JoinPicViewHolder{
        /**
         * 图片
         */
        ImageView imgView;
        /**
         * 删除
         */
        ImageView delView;

        /**
         * 封面
         */
        ImageView fengMianView;

        /**
         * 加载动画
         */
        ImageView loadingImgView;

        /**
         * 背景
         */
        LinearLayout loadingBgLayout;
    }

    /**
     * Callback that receives a picture count.
     */
    public interface IChangeImgNum{
        void imgNumCallBack(int num);
    }

    public void setChangePicNum(IChangeImgNum changePicNum){
        this.changePicNum = changePicNum;
    }
}
