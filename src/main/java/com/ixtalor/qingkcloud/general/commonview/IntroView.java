/*
 * A relative layout that inflates an intro layout into itself and shows a title, a date and a
 * content text, with a page type, fixed at construction, deciding which parts stay visible. The
 * constructors set the context and inflater before initView, so the bound fields exist before any
 * setData call. The four-argument setData reuses the three-argument one, then, for non-empty
 * detail text, reveals a button that opens LiveDetailContentActivity with that text. The
 * one-argument constructor leaves pageType null, so neither page-specific branch runs.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.livebroadcast.LiveDetailContentActivity;
import com.zhy.autolayout.utils.AutoUtils;

public class IntroView extends RelativeLayout {
    private Context context;
    private LayoutInflater inflater;
    private String pageType;


    TextView introTitle;
    TextView introDateTextView;
    TextView introContentTextView;

    ImageView introTimeImg;

    View placeholder;

    RelativeLayout introContentLayout;

    View placeholderbottom;

    LinearLayout introTimePart;

    TextView xiangqingButton;


    public IntroView(Context context, String pageType) {
        super(context);
        this.context = context;
        this.pageType = pageType;
        inflater = LayoutInflater.from(this.context);
        initView();

    }


    public IntroView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView(){
        inflater.inflate(R.layout.introlayout,this);
        // Binding must follow inflate, since it looks the children up by id inside this view and
        // fills the fields.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }

    public void setData(String title, String date, String content, final String detailContent) {
        setData(title,date,content);
        // With empty detail text the button's visibility is left as the layout sets it.
        if(!CommonUtils.isEmpty(detailContent)){
            xiangqingButton.setVisibility(View.VISIBLE);
            xiangqingButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, LiveDetailContentActivity.class);
                    // The detail text is carried under the "paike_content" extra.
                    intent.putExtra("paike_content",detailContent);
                    context.startActivity(intent);
                }
            });
        }
    }

    public void setData(String title, String date, String content) {
        introTitle.setText(title);
        introDateTextView.setText(date);
        introContentTextView.setText(content);
        // Comparing on the literal keeps a null pageType safe.
        if ("snapDetailPage".equals(pageType)) {
            introTimeImg.setVisibility(View.VISIBLE);
            introContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        } else if ("subject".equals(pageType)) {
            introDateTextView.setVisibility(View.GONE);

            if(CommonUtils.isEmpty(content)) {
                placeholder.setVisibility(View.GONE);
                introContentLayout.setVisibility(View.GONE);
            }else{
                introTimePart.setVisibility(GONE);
                placeholderbottom.setVisibility(VISIBLE);
            }
        }

    }
}
