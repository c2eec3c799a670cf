/*
 * Builds a home-page grid of tiles from a LayoutBar description. The three-argument constructor
 * stores the description, and initLayoutBarView sizes a GridLayout from its column, row and page
 * counts, then adds one tile per layout entry at the cell and span given by the entry's coordinate
 * string. When more than one page is declared, the grid is made several screens wide, every cell
 * first gets a transparent placeholder, and the page indicator is shown. Tile sizes are derived
 * from the screen width and the gap, and the resulting grid height is kept in totalHeight for
 * callers. The other constructors leave the description null, so only the inflated shell appears.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.general.commonview.PageView;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.GlideUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页九宫格视图
 */
public class IndexLayoutBar extends RelativeLayout {
	 
	Context context;
	/**
	 * Grid description. Only the three-argument constructor sets it; when it is null,
	 * initLayoutBarView stops right after finding its views.
	 */
	private LayoutBar l;
	private LayoutInflater inflater;
	private ViewGroup contentView;
	private GridLayout indexLayoutBar;
	String ad_style="1";
	private List<RelativeLayout> relativeLayoutList = new ArrayList<>();

	public IndexLayoutBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	/**
	 * Stores the description before initLayoutBarView runs, because that method reads it.
	 */
	public IndexLayoutBar(Context context, LayoutBar layoutBar, String ad_style) {
		super(context);
		this.context = context;
		l=layoutBar;
		this.ad_style=ad_style;
		inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	public IndexLayoutBar(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initLayoutBarView();
	}

	/**
	 * Tile display styles with their string forms. initLayoutBarView compares each entry's style
	 * against these same literal strings.
	 */
	public static enum Style { 
		PIC("pic"), TEXT("text"),PICTEXT("picText");  
		private final String styleString;  
		private Style(String styleString) { 
			this.styleString = styleString; 
		}  
	}

	private PageView contentGridView;
	private MyPageIndicator pageindicator;
	/**
	 * Gap in pixels around each cell. It is reset to 0 in multi-page mode or when the description
	 * asks for placeholder cells.
	 */
	private int space = 10;
	/**
	 * isLiangping marks multi-page mode. isMargin marks multi-page mode with gaps, where cells get
	 * paddingNum padding instead of margins.
	 */
	private Boolean isLiangping =false,isMargin =false;
	/**
	 * Grid height in pixels, computed from rows, item height and gap. It stays zero when no
	 * description was laid out.
	 */
	private int totalHeight;
	private int paddingNum;

	private void initLayoutBarView() {
		// With this view as root, the layout is attached here and inflate returns this view, so
		// contentView is the bar itself.
		contentView = (ViewGroup) inflater.inflate(R.layout.index_gridlayoutbar, this);
		AutoUtils.auto(this);
		this.indexLayoutBar =(GridLayout)contentView.findViewById(R.id.index_gridlayout);
		pageindicator = (MyPageIndicator) contentView.findViewById(R.id.pageindicator);
		contentGridView =(PageView)contentView.findViewById(R.id.contentGridView);
		WindowManager wm =(WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
		// The one- and two-argument constructors arrive here with no description and leave the
		// grid empty.
		if (l == null) {
			return;
		}
		indexLayoutBar.setColumnCount(l.getColumns());
		indexLayoutBar.setRowCount(l.getRows());
		indexLayoutBar.setOrientation(GridLayout.HORIZONTAL);
		indexLayoutBar.setId(11110);
		indexLayoutBar.setBackgroundColor(Color.WHITE);
		paddingNum = (int)(AutoUtils.getPercentWidth1px()*5);
		int totalpage = 1;
		PrintLog.printDebug("--indexlayoutbar--","totalpage:"+l.getTotalpage());
		try {
			// A blank total gives one page. A non-numeric total throws before the assignment, so
			// totalpage stays 1 and the catch hides the indicator.
			totalpage =CommonUtils.isEmpty(l.getTotalpage())?1:Integer.parseInt(l.getTotalpage());
			if(totalpage>1){
				contentGridView.setPageIndicator(pageindicator);
				isLiangping =true;
				// Pages sit edge to edge, so cell gaps are dropped.
				space =0;
				pageindicator.setVisibility(View.VISIBLE);
				pageindicator.initIndicator(totalpage);
			}else {
				isLiangping =false;
				pageindicator.setVisibility(View.GONE);
			}

		}catch (Exception e){
			isLiangping =false;
			e.printStackTrace();
			pageindicator.setVisibility(View.GONE);
			PrintLog.printError("IndexLayoutBar",e.getMessage());
		}

		final RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (isLiangping){
			// The grid spans totalpage screen widths; for example, 2 pages on a 1080 px screen
			// give 2160 px.
			lp2.width = CommonUtils.getScreenWidth(context)*totalpage;
		}else {
			lp2.width = CommonUtils.getScreenWidth(context);
		}
		//获取是否显示展位图
		//显示展位图，就无空隙，否则有空隙
		if(!CommonUtils.isEmpty(l.getShowCellSpace())&&"1".equals(l.getShowCellSpace())){
			space =0;
		}else if (isLiangping){
			// In multi-page mode without placeholders, space is already 0, so gaps are produced by
			// padding inside each cell instead.
			isMargin =true;
		}
		//----------------间隙 end-----------------

		int itemWidth,itemHeight;
		// One column gives a full-width banner one third as tall; for example, 1080 px with space
		// 10 gives 1070 by 360.
		if(l.getColumns()==1){
			itemWidth = lp2.width-space;
			itemHeight= lp2.width/3;
		}else if(l.getColumns()<=3){
			itemWidth = ((lp2.width-(l.getColumns()+1)*space)/l.getColumns());
			itemHeight= ((lp2.width-(l.getColumns()+1)*space)/3);
		}else{
			// Four or more columns use square cells a quarter of one screen minus gaps. In
			// multi-page mode, columns are divided by pages to get the count on one screen; for
			// example, 8 columns over 2 pages with space 0 give 1080/4 = 270.
			if(isLiangping){
				itemHeight= (CommonUtils.getScreenWidth(context)-(l.getColumns()/totalpage+1)*space)/4;
			}else {
				itemHeight= (CommonUtils.getScreenWidth(context)-(l.getColumns()+1)*space)/4;
			}
			itemWidth= itemHeight;
		}

		lp2.setMargins(0, 0, 0, 0);
		// Each row takes its item height plus one gap; for example, 2 rows of 346 with space 10
		// give 712, which getTotalHeight later returns.
		lp2.height =  (itemHeight+space)*l.getRows();
		totalHeight = lp2.height;
		indexLayoutBar.setLayoutParams(lp2);


		/**
		 * 多页横向展示时需要先铺满占位图blank，单页时这一部分不需展示
		 */
		if(isLiangping){
			// One placeholder goes into every row and column, so cells without a tile still take
			// up their width and height on every page.
			for (int i=0; i < l.getRows(); i++) {//行
				for (int j = 0; j < l.getColumns(); j++) {//列
					//创建一个GridLayout用来添加item，这一层主要用于设置item在表格中的位置
					GridLayout.LayoutParams gll = new GridLayout.LayoutParams();
					gll.width = itemWidth;
					gll.height = itemHeight;
					gll.columnSpec = GridLayout.spec(j, 1);
					gll.rowSpec = GridLayout.spec(i, 1);
					gll.setMargins(space, space, space, space);
					gll.setGravity(Gravity.FILL);
					//用普通布局管理器来管理item
					RelativeLayout emptyContentView = new RelativeLayout(this.context);
					emptyContentView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.MATCH_PARENT));
					if(isMargin){
						emptyContentView.setPadding(paddingNum,paddingNum,paddingNum,paddingNum);
					}
					// The alpha byte is 00, so the placeholder is fully transparent.
					emptyContentView.setBackgroundColor(Color.parseColor("#00ffffff"));
					indexLayoutBar.addView(emptyContentView, gll);
				}
			}
		}


		if(l.getLayoutList()!=null){
			int id =11110;//给每个item赋予唯一标识符
			for(LayoutBar.Layout layoutBean:l.getLayoutList()){
				id++;
				// The coordinate reads column,row,columnSpan,rowSpan; for example, "0,0,2,2" puts
				// a tile at the top-left spanning two columns and two rows.
				String [] coordinate= layoutBean.getCoordinate().split(",");//坐标和大小
				int columnSpanInt = Integer.parseInt(coordinate[2]);
				int rowSpanInt = Integer.parseInt(coordinate[3]);

				// rrrr is the cell added to the grid and carries the multi-page padding. rr inside
				// it holds the background colour, the click listener and the content.
				final RelativeLayout rrrr = new RelativeLayout(context);
			 	rrrr.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT));

				final RelativeLayout rr = new RelativeLayout(context);
				rr.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
						LayoutParams.MATCH_PARENT));

				//获取每一个里面空间的颜色
				if(layoutBean.getLayoutBgcolor()!=null&&!"".equals(layoutBean.getLayoutBgcolor())){
					rr.setBackgroundColor(Color.parseColor(layoutBean.getLayoutBgcolor()));
				}
				rrrr.addView(rr);
				ImageView imageView = new ImageView(context);
				RelativeLayout.LayoutParams lpimg = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				lpimg.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
				// Each entry uses two consecutive ids, the first for the image and the next for
				// the text, which is laid out below that image id; the first entry gets 11111 and
				// 11112.
				imageView.setId(id);
				GlideUtils.loadImageOrGifDefaultView(layoutBean.getImg(), imageView, R.drawable.shape_default);
				TextView textView = new TextView(context);
				RelativeLayout.LayoutParams lpvideotext = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				lpvideotext.addRule(RelativeLayout.BELOW, id);
				textView.setSingleLine(true);
				textView.setEllipsize(TextUtils.TruncateAt.END);
				textView.setLines(1);
				textView.setText(CommonUtils.convertTitle5(layoutBean.getName()));
				//字体大小
				String fontSize =layoutBean.getFontSize();
				try {


					//对齐方式：left左对齐；right右对齐；其他居中
					if(!CommonUtils.isEmpty(layoutBean.getNamePosition())){
						if("left".equals(layoutBean.getNamePosition())){
							textView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
						}else if("right".equals(layoutBean.getNamePosition())){
							textView.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);
						}else {
							textView.setGravity(Gravity.CENTER);
						}
					}

					// A decimal size keeps only its integer part, so "14.5" becomes "14". A blank
					// size becomes 14.
					if(!CommonUtils.isEmpty(fontSize)){
						if (fontSize.contains(".")){
							fontSize =fontSize.split("\\.")[0];
						}
					}else {
						fontSize ="14";
					}
					textView.setTextSize(Integer.parseInt(fontSize));

				}catch (Exception e){
					e.printStackTrace();
				}
				id++;
				textView.setId(id);
				// Clicks are handled on the inner rr, passing this bar and the entry.
				rr.setOnClickListener(new LayoutBarClickListener(this, layoutBean));
				// Style picks the content: pic shows only the centred image, text only the label,
				// and picText an image above a label. Any other style leaves the cell with just
				// its background.
				if (layoutBean.getStyle().equals("pic")) {
					RelativeLayout.LayoutParams lppic = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					lppic.addRule(RelativeLayout.CENTER_IN_PARENT ,RelativeLayout.TRUE);
					rr.addView(imageView,lppic);
				} else if(layoutBean.getStyle().equals("text")){
					//字体颜色

					if(!CommonUtils.isEmpty(layoutBean.getFontColor())){
						textView.setTextColor(Color.parseColor(layoutBean.getFontColor()));
					}
					textView.setSingleLine(true);
					rr.addView(textView,lpvideotext);
				}else if(layoutBean.getStyle().equals("picText")){
					try {
						//字体颜色

						if(!CommonUtils.isEmpty(layoutBean.getFontColor())){
							textView.setTextColor(Color.parseColor(layoutBean.getFontColor()));
						}
					}catch (Exception e){
						PrintLog.printError("IndexLayout:",e.getMessage());
						e.printStackTrace();
					}


					RelativeLayout parent =new RelativeLayout(context);
					RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
					RelativeLayout.LayoutParams lpimgtext = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							itemWidth*rowSpanInt-CommonUtils.dip2px(context,32-5*rowSpanInt));
					// The image is shrunk to leave room for the label, replacing the height passed
					// to the constructor; font 14 removes dip2px(7+8+1+20) = 36 dp from both the
					// spanned height and the spanned width.
					lpimgtext.height =itemHeight * rowSpanInt
							- CommonUtils.dip2px(context, Integer.parseInt(fontSize) / 2 + 8+1+20);
					lpimgtext.width = itemWidth * columnSpanInt
							- CommonUtils.dip2px(context, Integer.parseInt(fontSize) / 2 +8+1+20);

					lpimgtext.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					parent.addView(imageView,lpimgtext);
					// The label sits 15 scaled pixels below the image, and its box is 4 dp taller
					// than the font size.
					lpvideotext.topMargin = (int) (AutoUtils.getPercentHeight1px()*15);
					lpvideotext.height= CommonUtils.dip2px(context,Integer.parseInt(fontSize)+4);
					textView.setSingleLine();
					textView.setEllipsize(TextUtils.TruncateAt.END);
					textView.setLines(1);
					parent.addView(textView,lpvideotext);

					lp1.addRule(RelativeLayout.CENTER_IN_PARENT ,RelativeLayout.TRUE);
					rr.addView(parent,lp1);
				}
				//设置itemview
				GridLayout.LayoutParams gll = new GridLayout.LayoutParams();


				//--------------
				if(columnSpanInt<=1){
					// For a span of 1, this is exactly itemWidth.
					gll.width =itemWidth*columnSpanInt+(columnSpanInt-1)*space;
				}else{
					// Spanning tiles add one gap per column; for example, 2 columns of 346 with
					// space 10 give 712.
					gll.width =itemWidth*columnSpanInt+space*columnSpanInt;
				}
				// Height ignores gaps, so 2 rows of 346 give 692.
				gll.height = itemHeight * rowSpanInt ;

				GridLayout.Spec rowSpec = GridLayout.spec(Integer.parseInt(coordinate[1]), rowSpanInt);
				GridLayout.Spec columnSpec = GridLayout.spec(Integer.parseInt(coordinate[0]), columnSpanInt);
				gll.columnSpec = columnSpec;
				gll.rowSpec = rowSpec;
				//设置边距
				if(l.getLayoutList().size()==1&&Integer.parseInt(coordinate[0])>0){
					// A lone tile in a later column is pushed right by whole cells; for example,
					// column 2 with itemWidth 346 and space 10 gets a left margin of 5 + 356*2 =
					// 717.
					gll.setMargins(space/2+ (itemWidth+space)* Integer.parseInt(coordinate[0]),space/2, space/2,space/2);
				}else{
					gll.setMargins(space/2, space/2,space/2, space/2);


				}

				if(isLiangping){
					if(isMargin){
						rrrr.setPadding(paddingNum,paddingNum,paddingNum,paddingNum);
					}
				}


				//--------------

				if(columnSpanInt<=1&&rowSpanInt<=1){
					// Single cells are centred at their own size, while spanned tiles fill their
					// group of cells.
					gll.setGravity(Gravity.CENTER);
				}else{
					gll.setGravity(Gravity.FILL);
				}

				indexLayoutBar.addView(rrrr, gll);


				PrintLog.printError("IndexLayoutBar","九宫格:"+layoutBean.getRecommendType()+" position:"+layoutBean.getPosition());
				// While Constants.QKMARK_COMPONENT_ID is empty, the position of a tile with either
				// marker type is stored there. Once it is set, later matches in this or any other
				// bar leave it unchanged.
				if(("qkmarkneirongtuijian".equals(layoutBean.getRecommendType())
						||"qkmarktuijian".equals(layoutBean.getRecommendType()))){
					if(EmptyUtils.isEmpty(Constants.QKMARK_COMPONENT_ID)){
						Constants.QKMARK_COMPONENT_ID=layoutBean.getPosition();

						PrintLog.printError("IndexLayoutBar","设置QKMARK_COMPONENT_ID："+Constants.QKMARK_COMPONENT_ID);
					}
				}
			}

		}
	}
	/**
	 * Applies the autolayout library's scaling to the children before each measure pass.
	 */
	private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);


	/**
	 * Children inflated from XML get the autolayout library's layout params, so its scaled
	 * attributes are read.
	 */
	@Override
	public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Skipped in the layout editor preview.
		if (!isInEditMode())
		{
			mHelper.adjustChildren();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public int getTotalHeight() {
		return totalHeight;
	}

	/**
	 * Only overwrites the stored value; the grid's own layout params keep the computed height.
	 */
	public void setTotalHeight(int totalHeight) {
		this.totalHeight = totalHeight;
	}

	/*


	X（100），y（100） 表示每个格的大小
 布局第一个是X  第二个是Y
     (  <Layout id="11" detail="x" coordinate="0,0,2,2"/> --坐标和大小（起点x+y，宽度占X,高度占Y）)


    0  1  2   3  4
0    | v |   |  |  5
1    | v |   |  |  5
2    9-9-9-A    |  6
3      |        | 6
      7-7






	 */

}
