/*
 * Lays out one horizontal row of recommendation tiles from an XML item layout. For each element,
 * cast to RecommendBar.Content, it inflates a tile, starts the poster load with Picasso, hides the
 * caption and shows the filtered program name. Each tile is sized for three columns of the
 * app-wide screen width. The class carries the same static text helpers as IndexCodeContentItem.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class IndexContentItem<E> extends LinearLayout {

    private LayoutInflater inflater;
    private RelativeLayout relativeLayout;
    private ImageView mImage;
    private TextView mText;
    private Context context;
    private TextView shadowContent;

    public IndexContentItem(Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    public IndexContentItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IndexContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The only constructor that sets context and inflater, both of which setValues needs. Every
     * tile is built during construction.
     */
    public IndexContentItem(Context context, List<E> list) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setValues(list);
    }

    // 替换中文标点并清除特殊字符
    public static String StringFilter(String str) throws PatternSyntaxException {
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("，", ",").replace("：", ":");// 替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    // 全角转半角
    public static String ToDBC(String input){
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Rounds to the nearest pixel: at density 2, 4.3 dp gives 8.6 + 0.5 = 9.1, truncated to 9.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inflated with no parent, so the tile root starts without layout params and setValues has to
     * supply them.
     */
    private void findViews() {
        relativeLayout = (RelativeLayout)
                inflater.inflate(R.layout.index_content_gridview_item, null);
        mImage = (ImageView) relativeLayout.findViewById(R.id.mImage);
        shadowContent=(TextView)relativeLayout.findViewById(R.id.shadowContent);
        mText = (TextView) relativeLayout.findViewById(R.id.mText);
    }

    @SuppressLint("NewApi")
    public void setValues(List<E> list) {
        LinearLayout.LayoutParams ps;
        int horizontalSpacing=CommonUtils.dip2px(context, 4);
        for (int i = 0; i < list.size(); i++) {
            findViews();
            RecommendBar.Content content = (RecommendBar.Content) list.get(i);
            String url=content.getProgramImg();
            Picasso.with(context).load(url)
                    .config(Bitmap.Config.RGB_565)
                    .into(mImage);
            shadowContent.setVisibility(View.GONE);
            mText.setText(StringFilter(content.getProgramName()));
            relativeLayout.setOnClickListener(new IndexContentItemClickListener(this));
            int colum_num=3;
            // The width comes from the app-wide screen width, not an argument. At 720 px and
            // density 2, (720 - 56) / 3 = 221 px per tile, and the image height is 221 * 138 / 210
            // = 145 px.
            int widHeig=(AppContext.getInstance().getScreenWidth()-CommonUtils.dip2px(context, 28))/colum_num;
            ps=(LinearLayout.LayoutParams)relativeLayout.getLayoutParams();
            RelativeLayout.LayoutParams imageLp=(RelativeLayout.LayoutParams)mImage.getLayoutParams();

            // This branch normally runs for an inflated root, giving a fixed height equal to the
            // image height plus 41 dp for the text.
            if(relativeLayout.getLayoutParams()==null){
                ps = new LinearLayout.LayoutParams(widHeig,widHeig*138/210+CommonUtils.dip2px(context, 41));
            }else{
                ps.width=widHeig;
            }
            // The image params come from the item layout; only their height is replaced, keeping
            // the XML width.
            if(imageLp==null){
                imageLp = new RelativeLayout.LayoutParams(widHeig,widHeig*138/210);
            }else{
                imageLp.height=widHeig*138/210;
            }
            mImage.setLayoutParams(imageLp);
            // The last tile has no right gap; the 4 px bottom margin is in raw pixels.
            if(i==list.size()-1){
                ps.setMargins(0,0,0,4);
            }else{
                ps.setMargins(0,0,horizontalSpacing,4);
            }

            this.addView(relativeLayout, ps);
        }
    }

}
