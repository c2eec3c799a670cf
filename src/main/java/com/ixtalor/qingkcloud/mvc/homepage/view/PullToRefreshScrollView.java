/*
 * Pull-to-refresh ScrollView whose single child is an inflated LinearLayout holding a header, with
 * page content added below it through addChild. onTouchEvent records a drag that starts at scroll
 * top, turns the drag distance into header top padding at one third, and moves the state field
 * between pull, release and refreshing; changeHeaderViewByState redraws the header for each state.
 * Releasing past the header's height calls the OnRefreshListener. The caller then reports the
 * outcome with onRefreshComplete or an error method, which shows the result and has a timer post
 * message 1 to the handler one second later. Touch interception on content shorter than the view
 * is decided by a gesture detector that accepts mostly vertical drags.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.Timer;
import java.util.TimerTask;

public class PullToRefreshScrollView extends ScrollView
{


	private static final String TAG = PullToRefreshScrollView.class.getSimpleName();
	/**
	 * Header states kept in state; REFRESHING and LOADING make onTouchEvent ignore further drag
	 * and release handling.
	 */
	private static final int RELEASE_To_REFRESH = 0;
	private static final int PULL_To_REFRESH = 1;
	private static final int REFRESHING = 2;
	private static final int DONE = 3;
	private static final int LOADING = 4;
	private static final int REFRESHSUCCESS = 5; // 刷新成功
	private static final int NETERROR = 6; // 网络问题
	// 实际的padding的距离与界面上偏移距离的比例
	private static final int RATIO = 3;
	/**
	 * Receives the delayed message that RefreshTimerTask sends after a success or error result.
	 */
	private Handler mHandler = new RefreshHandler(this);

	private LinearLayout totalBarLayout;
	private LinearLayout errorLayout;
	private ImageView arrowImageView;// 方向箭头
	private ImageView refreshOkImageView;// 成功图标
	private TextView tipsTextview;

	private OnRefreshListener refreshListener;

	/**
	 * True once a drag's start Y has been taken at scroll top; cleared on ACTION_UP.
	 */
	private boolean isRecored;

	/**
	 * Natural height of the header, which sets both the release threshold and the negative padding
	 * that hides the header.
	 */
	private int headContentHeight;

	private int startY;

	private boolean isBack;

	/**
	 * Current header state, one of the constants above.
	 */
	int state;
	private RelativeLayout headView;
	private LinearLayout innerLayout;
	private Context con;

	public PullToRefreshScrollView(Context con)
	{
		super(con);
		mGestureDetector = new GestureDetector(con, new YScrollDetector());
		this.con = con;
		init(con);
	}

	public PullToRefreshScrollView(Context con, AttributeSet attrs)
	{
		super(con, attrs);
		this.con = con;
		mGestureDetector = new GestureDetector(con, new YScrollDetector());
		init(con);
	}
	
	

	private void init(Context con){
		canScroll = true;
		innerLayout = (LinearLayout)LayoutInflater.from(con).inflate(R.layout.mylistview_head, null);
		innerLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		headView = (RelativeLayout)innerLayout.findViewById(R.id.headView);
		// The header is measured by hand because no layout pass has run yet, and its height is
		// needed right away.
		measureView(headView);
		headContentHeight = headView.getMeasuredHeight();
		arrowImageView = (ImageView)innerLayout
				.findViewById(R.id.pulldown_header_arrow);

		tipsTextview = (TextView)innerLayout.findViewById(R.id.pulldown_header_text);
		totalBarLayout = (LinearLayout)innerLayout.findViewById(R.id.totalBarLayout);
		refreshOkImageView = (ImageView)innerLayout.findViewById(R.id.pulldown_header_image);
		errorLayout = (LinearLayout)innerLayout
				.findViewById(R.id.pulldown_header_textarea);

		addView(innerLayout);
		// The state starts at DONE without calling changeHeaderViewByState, so the header keeps
		// its layout-defined padding and visibility until the first state change.
		state = DONE;
		canReturn = false;
	}

	/**
	 * Returning 0 stops ScrollView from scrolling by itself to bring a focused child's rectangle
	 * on screen.
	 */
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect)
	{
		return 0;
	}

	private void measureView(View child)
	{
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null)
		{
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// A parent spec of 0 means UNSPECIFIED with size 0, so the child chooses its own width
		// unless it declares a fixed one.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0,0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		// A fixed positive height is measured EXACTLY; otherwise UNSPECIFIED yields the header's
		// natural content height.
		if (lpHeight > 0)
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		}
		else
		{
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private GestureDetector mGestureDetector;
	View.OnTouchListener mGestureListener;
	private boolean canScroll;
	
	@Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		// When the content fits, the gesture detector decides, so mostly vertical drags are taken
		// from the children and the pull still works on short pages.
		if(!canScroll()){
			return mGestureDetector.onTouchEvent(ev);
		}
       return super.onInterceptTouchEvent(ev);
    }
	
	/**
	 * True only when the first child is taller than this view; e.g. a child of 1200 px in an 800
	 * px view is scrollable.
	 */
	public boolean canScroll(){
		boolean result = false;
		View view = (View) getChildAt(0);
		if (view != null) {
			int h = view.getHeight();
			int height = getHeight();
			if (height < h) {
				 result = true;
				}
			}
		return result;
	}
	
	
	public class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1,MotionEvent e2,float distanceX, float distanceY)
		       {
			   PrintLog.printError(TAG,Math.abs(distanceY)+" ");
			   // Counts as vertical when the move exceeds 10 px and is at least the horizontal
			   // move: dy 12, dx 3 is true, while dy 8 is false.
			   if(Math.abs(distanceY)>10&&Math.abs(distanceY)>=Math.abs(distanceX)){
				   canScroll = true;
			   }else{
				   canScroll = false;
			   }
				return canScroll;
			}
			
		}

	public void onRefreshComplete()
	{
		state = REFRESHSUCCESS;
		changeHeaderViewByState();
	}
	
	public void onRefreshNoNet(){
		state = NETERROR;
		changeHeaderViewByState();
	}
	
	public void onRefreshNetError(){
		state = NETERROR;
		changeHeaderViewByState();
	}

	class RefreshTimerTask extends TimerTask
	{

		@Override
		public void run()
		{

			// Runs on the Timer's own thread, so the result is passed to the view through the
			// handler instead of touching views here.
			Message message = new Message();
			message.what = 1;
			mHandler.sendMessage(message);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// A drag is only recorded when it starts with the view scrolled to the top.
				if (getScrollY() == 0 && !isRecored)
				{
					isRecored = true;
					startY = (int) event.getY();
					startX = (int)event.getX();
					PrintLog.printError(TAG, "纪录 刷新位置");
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int tempY = (int) event.getY();
				// A drag that began lower down is recorded here once scrolling reaches the top,
				// and its start Y becomes the current position.
				if(getScrollY() == 0 && !isRecored){
					isRecored = true;
					startY = tempY;
					PrintLog.printError(TAG, "滑动时 需要重新纪录刷新位置");
				}
				if (state != REFRESHING && isRecored && state != LOADING)
				{
					// These blocks are sequential ifs, so a state set in one block is tested again
					// by the next within the same move event.
					if (state == RELEASE_To_REFRESH)
					{
						canReturn = true;
						// With a 60 px header, a 150 px drag gives 50, which is below 60, so the
						// state drops back to pull. A drag at or above the start point goes to
						// REFRESHSUCCESS, which changeHeaderViewByState at once turns into DONE.
						if (((tempY - startY) / RATIO < headContentHeight)
								&& (tempY - startY) > 0)
						{
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
							PrintLog.printError(TAG, "由松开刷新状态转变到下拉刷新状态");
						}
						else if (tempY - startY <= 0)
						{
							state = REFRESHSUCCESS;
							changeHeaderViewByState();
							PrintLog.printError(TAG, "由松开刷新状态转变到done状态");
						}
					}
					// 由done或者下拉刷新状态转变到松开刷新
					if (state == PULL_To_REFRESH)
					{
						canReturn = true;
						// The drag is integer-divided by RATIO, so with a 60 px header the release
						// state begins at a 180 px drag.
						if (((tempY - startY) / RATIO >= headContentHeight))
						{
							state = RELEASE_To_REFRESH;
							isBack = true;
							changeHeaderViewByState();
							PrintLog.printError(TAG,
									"由done或者下拉刷新状态转变到松开刷新");
						}
						else if (tempY - startY <= 0)
						{
							state = REFRESHSUCCESS;
							changeHeaderViewByState();
							PrintLog.printError(TAG, "由DOne或者下拉刷新状态转变到done状态");
						}
					}

					// done状态下
					if (state == DONE || state == REFRESHSUCCESS)
					{
						// Any downward distance from the done state starts a new pull. canReturn
						// is not set on this path, so this first move still reaches super.
						if (tempY - startY > 0)
						{
							state = PULL_To_REFRESH;
							changeHeaderViewByState();
						}
					}
					// 更新headView的size
					if (state == PULL_To_REFRESH)
					{
						// Top padding is drag/3 minus the header height: a drag of 0 hides the
						// header fully, and a drag of 90 with a 60 px header gives -30.
						headView.setPadding(0, -1 * headContentHeight
								+ (tempY - startY) / RATIO, 0, 0);
					}
					if (state == RELEASE_To_REFRESH)
					{
						// The same formula past the threshold makes the padding positive and
						// stretches the header, e.g. a drag of 240 gives 80 - 60 = 20.
						headView.setPadding(0, (tempY - startY) / RATIO
								- headContentHeight, 0, 0);
					}
					// Consuming the move while pulling keeps ScrollView from also scrolling; the
					// flag is reset so each move event is judged on its own.
					if (canReturn)
					{
						canReturn = false;
						return true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				endY = (int)event.getY();
				endX = (int)event.getX();
				if (state != REFRESHING && state != LOADING)
				{

					if (state == RELEASE_To_REFRESH)
					{
						// Once the state is REFRESHING, the pull check below fails, so a release
						// calls the listener exactly once.
						state = REFRESHING;
						changeHeaderViewByState();
						onRefresh(); // 刷新
						PrintLog.printError(TAG, "由松开刷新状态，到done状态");
					}
					if (state == PULL_To_REFRESH)
					{
						// Releasing short of the threshold shows the done header and schedules the
						// timer without calling the listener.
						state = REFRESHSUCCESS;
						changeHeaderViewByState();
						PrintLog.printError(TAG, "由下拉刷新状态，到done状态");
					}
				}
				// Clearing these lets the next gesture record a fresh start point.
				isRecored = false;
				isBack = false;
				break;
			default:
				break;
		}
		// DOWN and UP, and any move not consumed above, still reach ScrollView, so ordinary
		// scrolling and flinging keep working.
		return super.onTouchEvent(event);
	}

	
	public LinearLayout getLineLayout(){
		return innerLayout;
	}
	
	public LinearLayout getTotalBarLayout(){
		return totalBarLayout;
	}
	// 当状态改变时候，调用改方法
	final void changeHeaderViewByState()
	{
		switch (state)
		{
			case RELEASE_To_REFRESH:// 松开刷新状态
				headView.setVisibility(View.VISIBLE);
				errorLayout.setVisibility(View.GONE);
				// Requires the arrow's background in the layout to be an AnimationDrawable, or
				// this cast throws.
				AnimationDrawable anim = (AnimationDrawable) arrowImageView.getBackground(); 
				anim.start();
				break;
			case PULL_To_REFRESH:// 下拉刷新状态
				headView.setVisibility(View.VISIBLE);
				arrowImageView.setVisibility(View.VISIBLE);
				AnimationDrawable anim1 = (AnimationDrawable) arrowImageView.getBackground(); 
				anim1.start();
				errorLayout.setVisibility(View.GONE);
				PrintLog.printError(TAG, "当前状态，下拉刷新");
				break;
			case REFRESHING:// 正在刷新状态
				headView.setVisibility(View.VISIBLE);
				headView.setPadding(0, 0, 0, 0);
				errorLayout.setVisibility(View.GONE);
				AnimationDrawable anim2 = (AnimationDrawable) arrowImageView.getBackground(); 
				anim2.start();
				PrintLog.printError(TAG, "当前状态,正在刷新...");
				break;
			case DONE:// 刷新完成状态
				// The success and error cases below set DONE without running this case, so the
				// header stays visible until this method runs again with DONE.
				headView.setPadding(0, -1 * headContentHeight, 0, 0);
				arrowImageView.clearAnimation();
				headView.setVisibility(View.GONE);
				break;
			case REFRESHSUCCESS:
				headView.setVisibility(View.VISIBLE);
				arrowImageView.setVisibility(View.VISIBLE);
				AnimationDrawable anim4 = (AnimationDrawable) arrowImageView.getBackground(); 
				anim4.start();
				errorLayout.setVisibility(View.GONE);
				// The state becomes DONE at once, so a new drag can begin while the result header
				// is still shown; the timer fires after 1000 ms.
				state = DONE;
				PrintLog.printError(TAG, "当前状态，刷新成功...");
				new Timer().schedule(new RefreshTimerTask(),1000);
				break;
			case NETERROR:
				headView.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.GONE);
			// With a network available, the error is reported as a timeout; otherwise as a
			// connection failure.
			if(CommonUtils.isNetOk(con)){
				tipsTextview.setText("加载超时，请重试");
			}else{
				tipsTextview.setText("网络连接失败");
			}
			errorLayout.setVisibility(View.VISIBLE);
			arrowImageView.clearAnimation();
			state = DONE;
			PrintLog.printError(TAG, "当前状态，刷新失败...");
			new Timer().schedule(new RefreshTimerTask(),1000);
				break;
		}
	}

	private void onRefresh()
	{
		if (refreshListener != null)
		{
			refreshListener.onRefresh();
		}
	}

	/**
	 * Content must go through addChild, because ScrollView allows one direct child and innerLayout
	 * already fills that slot.
	 */
	public void addChild(View child, int index)
	{
		innerLayout.addView(child, index);
	}

	public void addChild(View child)
	{
		innerLayout.addView(child);
	}

	public void setonRefreshListener(OnRefreshListener refreshListener)
	{
		this.refreshListener = refreshListener;
	}

	public interface OnRefreshListener
	{
		public void onRefresh();
	}
    /**
     * Set while pulling, and read and cleared at the end of each move event.
     */
    private boolean   canReturn;                                       
    private int endY;
    private int startX;
    private int endX;
}
