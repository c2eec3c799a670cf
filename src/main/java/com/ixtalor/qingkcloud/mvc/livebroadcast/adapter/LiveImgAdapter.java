/*
 * Lays out one grid cell per image or video-cover URL, sizing the cell from the page type and from
 * how many items the adapter holds. The URL is then loaded with Glide after its query string is
 * stripped. On "video" and "video&img" pages each cell is full width at 16:9, and the video marker
 * shows only on "video". On other pages, a single image takes its size from the first two query
 * parameters of its URL, two items each take half a row, and three or more each take a third.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class LiveImgAdapter extends IPullToRefreshListAdapter<String> {
    /**
     * Set by the owning adapter before data is bound. It chooses the sizing rule and whether the
     * video marker is shown.
     */
    private String pageType;

    public LiveImgAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        LiveImgViewHolder viewHolder;
        if(convertView==null){
            // Inflating against the parent with attachToRoot false keeps the layout params
            // declared in the item layout.
            convertView = inflater.inflate(R.layout.live_img_layout, viewGroup,false);
            viewHolder=new LiveImgViewHolder();
            viewHolder.itemImg=(ImageView)convertView.findViewById(R.id.img_itemView);
            viewHolder.videoTabImg=(ImageView)convertView.findViewById(R.id.video_imgTab);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(LiveImgViewHolder)convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        String itemImgUrl=getItem(position);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //图片尺寸取决于资源列表中有几个条目
        int maxSize= (int) (AutoUtils.getPercentWidth1px() * 686);
        float addressX = AutoUtils.getPercentWidth1px() * 8;
        float addressWidth = AutoUtils.getPercentWidth1px() * 16;
        if("video&img".equals(pageType) || "video".equals(pageType)) {
            params.width = maxSize;
            // Example: maxSize 686 gives a height of 686*9/16 = 385.
            params.height = (int) (maxSize * 9 / 16);
        }else{
            // The number of items the adapter holds chooses the layout.
            if (viewList.size() == 1) {
                int width = maxSize;
                int height = maxSize * 9 / 16;
                // Reads the first two query parameters by position, as width then height, ignoring
                // their names. Without them the size stays full width at 16:9.
                String[] url = itemImgUrl.split("\\?");
                if (url.length > 1) {
                    String[] num = url[1].split("&");
                    if (num.length > 1) {
                        String[] pair1 = num[0].split("=");
                        String[] pair2 = num[1].split("=");
                        if (pair1.length > 1 && pair2.length > 1) {
                            String num1 = pair1[1];
                            String num2 = pair2[1];
                            if (!CommonUtils.isEmpty(num1)) {
                                try {
                                    int w = Integer.parseInt(num1);
                                    int h = Integer.parseInt(num2);
                                    // Example with maxSize 686: "a.jpg?w=1000&h=500" is too wide,
                                    // so the width stays 686 and the height becomes 500*686/1000 =
                                    // 343. "a.jpg?w=400&h=300" keeps 400×300. A non-numeric value
                                    // falls into the catch and keeps the defaults.
                                    if (w <= width) {
                                        width = w;
                                        height = h;
                                    } else {
                                        height = h * width / w;
                                    }
                                } catch (NumberFormatException e) {
                                    // 尺寸参数无效时使用默认尺寸
                                }
                            }
                        }
                    }
                }
                params.width = width;
                params.height = height;
            }else if (viewList.size() == 2) {
                // Example: maxSize 686 with a scaled 8 px gap gives square cells of (686-8)/2 =
                // 339.
                int maxWidth = (int) ((maxSize - addressX) / 2);
                int maxHeight = (int) ((maxSize - addressX) / 2);
                params.width = maxWidth;
                params.height = maxHeight;
            } else {
                // Example: maxSize 686 with a scaled 16 px gap gives square cells of (686-16)/3 =
                // 223, the fraction truncated.
                int maxWidth = (int) ((maxSize - addressWidth) / 3);
                int maxHeight = (int) ((maxSize - addressWidth) / 3);
                params.width = maxWidth;
                params.height = maxHeight;
            }
        }

        viewHolder.itemImg.setLayoutParams(params);
        if("video".equals(pageType)){
            viewHolder.videoTabImg.setVisibility(View.VISIBLE);
        }else{
            viewHolder.videoTabImg.setVisibility(View.GONE);
        }
        // The query string used for sizing is removed here, so Glide requests only the part before
        // "?".
        if(itemImgUrl.contains("?")) {
            String[] sourceStrArray = itemImgUrl.split("\\?");
            if (sourceStrArray.length > 1) {
                itemImgUrl = sourceStrArray[0];
            }
        }
        // Passes shape_default as the default drawable for the load.
        GlideUtils.loadImageOrGifDefaultView(itemImgUrl,viewHolder.itemImg, R.drawable.shape_default);
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class LiveImgViewHolder{
        ImageView itemImg,videoTabImg;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
