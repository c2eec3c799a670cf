/*
 * Builds a home-page recommendation block in code: a white container holding a title row with text
 * and a "more" icon, a horizontally scrolling area below it, and a thin divider under that. The
 * views are created in every constructor. setRecommendDatas later sets the title and places
 * IndexCodeContentItem rows in the scroll area, either as one row or split into two. Tile widths
 * come from screenWidth, which is 0 unless the constructor that takes it is used.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.util.List;

@SuppressLint("NewApi")
public class IndexCodeRecommendBar extends RelativeLayout implements View.OnClickListener{
	private Context context;
	private RelativeLayout indexRecommendbar;
	private RelativeLayout recommendContentTitle;
	private HorizontalScrollView contentScrollView;
	private TextView contentTextView;
	private int screenWidth = 0;

	/**
	 * Largest item count that is still split into a row of three plus a second row.
	 */
	private final int line_num = 6;

	public IndexCodeRecommendBar(Context context) {
		super(context);
		this.context = context;
		initRecommendBarsView();
	}

	/**
	 * The only constructor that supplies a width for the tiles.
	 */
	public IndexCodeRecommendBar(Context context, int screenWidth) {
		super(context);
		this.context = context;
		this.screenWidth = screenWidth;
		initRecommendBarsView();
	}

	@SuppressLint("NewApi")
	public IndexCodeRecommendBar(Context context, AttributeSet attrs,
								 int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initRecommendBarsView();
	}
	
	public IndexCodeRecommendBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initRecommendBarsView();
	}


	/**
	 * 初始化推荐栏布局
	 */
	private final void initRecommendBarsView() {
		// Ids 2 and 3 below are anchors for BELOW rules in this container: the scroll area sits
		// under the title row, and the divider sits under the scroll area.
		indexRecommendbar=new RelativeLayout(context);
		LayoutParams parentPs=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		indexRecommendbar.setLayoutParams(parentPs);
		indexRecommendbar.setBackgroundColor(Color.WHITE);

		int textTitleId=2;
		RelativeLayout.LayoutParams linearLayoutParams;
		recommendContentTitle = new RelativeLayout(context);
		// The same params object is set on the title row and passed again to addView, so the 10 dp
		// margins assigned after this line still apply.
		linearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		recommendContentTitle.setLayoutParams(linearLayoutParams);
		recommendContentTitle.setId(textTitleId);
		int margin= CommonUtils.dip2px(context,10);
		linearLayoutParams.topMargin = margin;
		linearLayoutParams.bottomMargin = margin;
		linearLayoutParams.leftMargin = margin;
		linearLayoutParams.rightMargin = margin;
		linearLayoutParams.addRule(RelativeLayout.START_OF);
		contentTextView = new TextView(context);
		LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		contentTextView.setLayoutParams(textViewParams);
		contentTextView.setTextColor(Color.parseColor("#4c4c4c"));
		contentTextView.setTextSize(14);
		contentTextView.setGravity(Gravity.CENTER_VERTICAL);
		recommendContentTitle.addView(contentTextView);
		ImageView moreImage = new ImageView(context);
		LayoutParams moreImageParams = new RelativeLayout.LayoutParams(
                new RelativeLayout.LayoutParams(CommonUtils.dip2px(context,20),CommonUtils.dip2px(context,20)));
		// Pins the icon to the right edge while the title text stays at the left.
		moreImageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		moreImage.setImageBitmap(CommonUtils.getImageFromAssetsFile(context,"ic_more_more2.png"));
		recommendContentTitle.addView(moreImage, moreImageParams);
		indexRecommendbar.addView(recommendContentTitle,linearLayoutParams);

		int programBarContentId=3;
		contentScrollView = new HorizontalScrollView(context);
		contentScrollView.setId(programBarContentId);
		linearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		linearLayoutParams.leftMargin = margin;
		linearLayoutParams.rightMargin = margin;
		linearLayoutParams.addRule(RelativeLayout.BELOW,textTitleId);
		contentScrollView.setHorizontalScrollBarEnabled(false);
		indexRecommendbar.addView(contentScrollView,linearLayoutParams);
		ImageView line_v = new ImageView(context);
		// A divider 1 px tall, inset by the same 10 dp as the content.
		RelativeLayout.LayoutParams paramsLineV = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		paramsLineV.leftMargin = margin;
		paramsLineV.rightMargin = margin;
		paramsLineV.addRule(RelativeLayout.BELOW,programBarContentId);
		line_v.setBackgroundColor(Color.parseColor("#dfdfdf"));
		indexRecommendbar.addView(line_v,paramsLineV);
		addView(indexRecommendbar);
	}


	/**
	 * 设置推荐条目数据
	 * @param recommendBar 推荐栏
	 */

	public void setRecommendDatas(RecommendBar recommendBar) {
		contentTextView.setText(recommendBar.getTitle());
		List<RecommendBar.Content> recommendContetnsList = recommendBar.getContentList();
		// With a null or empty content list, only the title is set.
		if (recommendContetnsList != null && recommendContetnsList.size() > 0) {
			// Drops the last item when there are six or more and the count is odd, which changes
			// the bar's own list. For example, 7 items become 6, while 5 items are kept.
			if (recommendContetnsList.size() >= line_num && recommendContetnsList.size()% 2 != 0) {
				recommendContetnsList.remove(recommendContetnsList.size() - 1);
			}
			List<RecommendBar.Content> firLineData;
			List<RecommendBar.Content> secLineData;
			// Counts from 4 to 6 are split after the third item; 5 gives rows of 3 and 2. Counts
			// of 1 to 3, or above 6, stay in one row holding every item, so 8 items scroll in a
			// single row.
			if (recommendContetnsList.size() <= line_num && recommendContetnsList.size()> 3) {
				firLineData = recommendContetnsList.subList(0, 3);
				secLineData = recommendContetnsList.subList(3,
						recommendContetnsList.size());
			} else {
				// Both names share the full list; in this case only the first row is placed.
				firLineData = secLineData = recommendContetnsList;
			}

			IndexCodeContentItem<RecommendBar.Content> contentItem1 = new IndexCodeContentItem<RecommendBar.Content>(context, firLineData,screenWidth);
			IndexCodeContentItem<RecommendBar.Content> contentItem2 = new IndexCodeContentItem<RecommendBar.Content>(context, secLineData,screenWidth);
			TableLayout mTableLayout = new TableLayout(context);
			TableRow row = new TableRow(context);
			row.addView(contentItem1);
			mTableLayout.addView(row);
			if (recommendContetnsList.size() <= line_num && recommendContetnsList.size() > 3) {
				TableRow row2 = new TableRow(context);
				row2.addView(contentItem2);
				// 40 raw pixels of space above the second row.
				row2.setPadding(0, 40, 0, 0);
				mTableLayout.addView(row2);
			}
			// A HorizontalScrollView accepts one direct child and throws on a second, so this
			// method must run at most once per bar.
			contentScrollView.addView(mTableLayout);
		}
	}

	@Override
	public void onClick(View v) {

	}

	private void getRequestData() {

	}
}
