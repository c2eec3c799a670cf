/*
 * Base screen for program detail pages. On request it lays a bottom comment bar with an emoji
 * panel over a host layout, tracks the typed length against a 200 limit, and sends the text
 * through a static addComment call chosen by programType or the passed presenter. It also runs
 * collect, uncollect, detail and next-item requests through ListDataSource and reports the results
 * through BaseDetailCallBack. Watch progress is stored in shared preferences under a key built
 * from the customer id, programId and programType. addViewOnKeyBoard assigns the shared view
 * fields and inputManager, which onPause, the comment callbacks, the emoji handlers and the back
 * key all read. getBeanDetailInfoByID or getNextBeanDetailInfoByID must set programId and
 * programType before the progress, collect and send paths use them.
 */
package com.ixtalor.qingkcloud.general.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.qingk.client.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.CommentBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.commonview.CommentLayout;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DisplayUtils;
import com.ixtalor.qingkcloud.helper.GsonUtils;
import com.ixtalor.qingkcloud.helper.InputMethodUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatisticUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livebroadcast.presenter.LiveBroadIntroCommentPresent;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.paike.WorkDetailActivity;
import com.ixtalor.qingkcloud.mvc.paike.model.WorkCommentModel;
import com.ixtalor.qingkcloud.mvc.paike.presenter.WorksDetailTopPresenter;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiFaceFragment;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 详情页基类
 */
public abstract class BaseDetailActivity<T> extends BaseActivity implements
		EmojiFaceFragment.EmojiClickListener{

	/**
	 * Inflated anew on every addViewOnKeyBoard call and attached to the host layout. Each
	 * dismissal path removes it from rootView or baseView.
	 */
	public KeyboardListenRelativeLayout commentLayout;// 点评层
	/**
	 * Read only by onKeyDown, which tears the overlay down only when this is non-null.
	 */
	public CommentLayout cListLayout;// 评论层
	
	/**
	 * Set to true on the first keyboard-shown state (-3) of an overlay and reset on every
	 * dismissal. It also gates the -3 handler so its layout work runs once per showing.
	 */
	public Boolean editTextShow = false;//点击了表情还是键盘
 
	/**
	 * Passed to each static addComment call. Only the network-error and comment-added callbacks
	 * act here; they assume addViewOnKeyBoard has already assigned extraRelayout, inputManager and
	 * faceFragment.
	 */
	public WorkCommentModel.IComment iComment = new WorkCommentModel.IComment() {
		
		@Override
		public void commitDataListenwe() {
			
		}

		@Override
		public void noDataListener() {
			
		}

		@Override
		public void hasDataListener(List<CommentBean> commentlist, int totalNum) {
			
		}

		@Override
		public void netErrorListener() {
			// Makes the outside area clickable again after a failed send so the user can still tap
			// it to close the overlay.
			extraRelayout.setClickable(true);
		}

		@Override
		public void updateCommentText() {
			
		}

		// Runs after a comment is added and performs the full teardown: hide the keyboard, detach
		// the overlay, reset the flags and remove the emoji fragment. isNumZero goes back to true
		// so the next overlay starts with the grey send button.
		@Override
		public void addCommentListener() {
			PrintLog.printDebug(TAG,"添加评论成功   隐藏输入框");
			inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
			rootView.removeView(commentLayout);
			editTextShow = false;
			isNumZero = true;
			//隐藏并清除表情碎片
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(faceFragment);
			fragmentTransaction.commit();			
		}
	};

	//点评回调
	private CommentLayout.CommentCallBack commentCallBack = new CommentLayout.CommentCallBack() {

		@Override
		public void commentCallBack() {
			PrintLog.printDebug(TAG,"添加评论成功 =====  隐藏输入框");
			inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
			rootView.removeView(commentLayout);
			editTextShow = false;
			isNumZero = true;
			//隐藏并清除表情碎片
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(faceFragment);
			fragmentTransaction.commit();
		}
		@Override
		public void addErrorListener() {
			extraRelayout.setClickable(true);
		}
	};

	
	
	/**
	 * True while the counted length is over 200; onEmojiClick checks it and inserts nothing while
	 * it holds.
	 */
	private Boolean isLengthMax =false;
	/**
	 * True while the send button shows the grey empty look. The watcher uses it to apply the
	 * themed background only on the change from empty to non-empty, not on every keystroke.
	 */
	private Boolean isNumZero = true;
	/**
	 * One shared watcher instance, attached to each new EditText that addViewOnKeyBoard inflates.
	 */
	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Does nothing until the field is attached to a window, so text set before the overlay
			// is added does not touch the counter.
			if(commentContentEditText == null || commentContentEditText.getWindowToken() == null)return;
			Editable editable = commentContentEditText.getText();
			int len = 0;
			if(editable != null){
				// The length comes from EmojiParser.countText rather than String.length, and every
				// limit check in this class uses the same count.
				len = EmojiParser.countText(BaseDetailActivity.this, editable.toString());
			}

			// For example, a count of 37 shows "37/200".
			inputNum.setText(len+"/"+200);
			// Three bands: 0 greys the button, more than 200 marks the limit, and 1 to 200 is
			// normal input.
			if(len == 0){
				isNumZero = true;

		        CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton,Color.parseColor("#D3D3D3"));

			}else if( len >200){
				isLengthMax = true;
				// Installs a LengthFilter whose maximum is the current count.
				commentContentEditText.setFilters( new InputFilter[] { new InputFilter.LengthFilter(len) });
				SpannableStringBuilder style=new SpannableStringBuilder(inputNum.getText().toString());
				// Colors the first three characters red. When len is over 200 the counter text is
				// at least "201/200", so those three characters are exactly the count.
				style.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				inputNum.setText(style);
			}else{
				
				// Re-themes the button only when moving out of the empty state; sendButton can
				// still be null before the first overlay exists.
				if(isNumZero&&sendButton != null){
					CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton);

				}
				
				isNumZero = false;
				isLengthMax = false;
				// Re-enables the field in case an earlier state disabled it.
				commentContentEditText.setClickable(true);
				commentContentEditText.setEnabled(true);

			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

    @Override
	protected String setTitle() {
		// An empty string, so no title is shown.
		return "";
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	public void initView() {
		Log.e(TAG,"ZHIXING  初始化 ");
		DisplayUtils.init(this);
		InputMethodUtils.detectKeyboard(this);
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void initData() {

	}

	public void onRefresh() {

	}

	/**
	 * A non-null faceFragment means addViewOnKeyBoard has run, so the other overlay fields it uses
	 * are assigned. On pause the keyboard, overlay and emoji fragment are torn down the same way
	 * as after a successful send.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		PrintLog.printDebug(TAG,"----basedetailActivity--onpause");
		if (inputManager!=null && rootView!=null && faceFragment != null){
			isNumZero = true;
			inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
			rootView.removeView(commentLayout);
			editTextShow = false;
			//隐藏并清除表情碎片
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.remove(faceFragment);
			fragmentTransaction.commit();
		}
	}

	/**
	 * The key joins "videoWatchTime", the customer id, programId and programType. For example,
	 * customer "c1", program "p9" and type "video" give "videoWatchTimec1p9video". If programId
	 * was never set, the string "null" becomes part of the key.
	 */
	public long getBroadLength(){
		long broadLength = SharedPreUtils.getPreLongInfo(
				this,
				"videoWatchTime"
						+ AppContext.getInstance().getCustomerId()
						+ programId + programType);
		PrintLog.printDebug(TAG,"获取进度:"+broadLength);
		return broadLength;
	}
	public void saveBroadLength(long broadLength){
		// Values of 10000 or less are not written, so the stored position stays as it was. The log
		// line runs either way.
		if(broadLength>10*1000)
			SharedPreUtils.setLongToPre(this, "videoWatchTime"+AppContext.getInstance().getCustomerId()+programId+programType, broadLength);
		PrintLog.printDebug(TAG,"保存进度:"+broadLength);
	}

    /**
     * 隐藏软键盘，并返回输入框是否显示
     */
	public Boolean hideSoftInputFromWindow() {
		// Hides the keyboard only when the field is attached to a window.
		if(commentContentEditText != null && commentContentEditText.getWindowToken() != null){
			inputManager.hideSoftInputFromWindow(
					commentContentEditText.getWindowToken(), 0);
		}
		// Returns the flag as it is at this moment; hiding the keyboard does not change it within
		// this call.
		return editTextShow;
	}

	/**
	 * 组装评论数据并展示输入框
	 * 
	 * @param myContext
	 *            当前模块Context
	 * @param baseView
	 *            加载模块基本布局
	 * @param replyBean
	 *            回复评论的相关信息
	 * @param commentListLayout
	 *            评论列表
	 * @param worksCommentListLayout
	 *            作品类详情的评论列表
	 */
	public void addViewOnKeyBoard(Context myContext, final RelativeLayout baseView,
								  final CommentBean replyBean, final View commentListLayout, final WorksDetailTopPresenter worksCommentListLayout) {
		// Each call inflates a fresh bar, so any view references from an earlier overlay are
		// replaced.
		commentLayout = (KeyboardListenRelativeLayout) LayoutInflater.from(
				BaseDetailActivity.this).inflate(
				R.layout.general_comment_sendview, null);

		commentContentEditText = (EditText) commentLayout
				.findViewById(R.id.comment_content_textview);
		// Consumes every touch on this area so taps do not reach the dismiss handler or the views
		// beneath it.
		final RelativeLayout clickPart = (RelativeLayout) commentLayout.findViewById(R.id.clickPart);
		final ImageView emojButton = (ImageView) commentLayout.findViewById(R.id.emojButton);
		emojContainer = (RelativeLayout) commentLayout.findViewById(R.id.emojContainer);
		sendButton = (Button) commentLayout
				.findViewById(R.id.comment_commit_button);
		inputNum = (TextView) commentLayout
				.findViewById(R.id.inputNum);
		extraRelayout = (RelativeLayout) commentLayout.findViewById(R.id.extraRelayout);
		editPartLayout = (LinearLayout) commentLayout.findViewById(R.id.editPart);
		/**
		 * 拦截点击事件
		 */
		clickPart.setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		// contentText holds the draft saved when the keyboard closed in the -2 branch below. It is
		// restored, re-rendered with the cursor at the end, and the counter updated.
		if (!CommonUtils.isEmpty(contentText)) {
			commentContentEditText.setText(contentText);

			CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton);
			try {
				EmojiParser.displayText(commentContentEditText,contentText,BaseDetailActivity.this,contentText.length(),false);
				int len = EmojiParser.countText(BaseDetailActivity.this, contentText);
				inputNum.setText(len+"/"+200);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		else{
			CommonUtils.setThemeCheckViewBackground(BaseDetailActivity.this, sendButton,Color.parseColor("#d3d3d3"));
		}
		// Below KitKat the edit area gets a fixed height of 282 scaled units. The keyboard and
		// emoji branches use 682 instead.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px()*282));
			editPartLayout.setLayoutParams(lp);
		}
		isNumZero = true;

		// A tap on the outer area closes everything and consumes the touch. Unlike the -2 keyboard
		// branch, this path does not write contentText itself.
		extraRelayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				isNumZero = true;
				inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
				baseView.removeView(commentLayout);
				editTextShow = false;
				//隐藏并清除表情碎片
				FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
				fragmentTransaction.remove(faceFragment);
				fragmentTransaction.commit();
				return true;
			}
		});

		// Touching the field hides the emoji panel. It returns false so the EditText still handles
		// the touch for focus and cursor placement.
		commentContentEditText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if(emojContainer != null){
					PrintLog.printError(TAG,"点击了commentContentEditText");
					emojContainer.setVisibility(View.GONE);
					if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
						RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px()*282));
						editPartLayout.setLayoutParams(lp);
					}
				}	
				return false;
			}
		});

		// Stored so that onPause, the comment callbacks and the back key can later detach the
		// overlay from the same host.
		rootView = baseView;

		// 初始化表情布局
		faceFragment = EmojiFaceFragment.newInstance();
		if (!faceFragment.isAdded()) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.emojContainer, faceFragment);
			transaction.commit();
		}
		// States come from KeyboardListenRelativeLayout: -1 init, -2 keyboard hidden, -3 keyboard
		// shown.
		commentLayout
				.setOnKeyboardStateChangedListener(new KeyboardListenRelativeLayout.IOnKeyboardStateChangedListener() {
					@Override
					public void onKeyboardStateChanged(int state) {
						switch (state) {
                            case -1:// 初始化
                                Log.e(TAG, "KEYBOARD_STATE_INIT");
                                break;
                            case -2:// 软键盘隐藏
                                Log.e(TAG, "隐藏软键盘-----");
                                editTextShow = false;
                                // A hidden keyboard without emoji mode means the user left: the
                                // draft is saved to contentText and the whole overlay and emoji
                                // fragment are removed. In emoji mode the panel takes the
                                // keyboard's place instead.
                                if (!isShowEmoj){//隐藏软键盘，不显示表情
                                    isNumZero = true;
                                    baseView.removeView(commentLayout);
                                    contentText = commentContentEditText.getText()+"";
                                    editTextShow = false;
                                    Log.e(TAG, "隐藏软键盘和表情 ,输入框可点击,移除表情 qingzhi yincang    ");
                                    inputManager.hideSoftInputFromWindow(baseView.getApplicationWindowToken(), 0);
                                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                                    fragmentTransaction.remove(faceFragment);
                                    fragmentTransaction.commit();
                                }
                                else {
                                    Log.e(TAG, "隐藏软键盘 ,显示表情 ");
                                    emojContainer.setVisibility(View.VISIBLE);
                                    emojButton.setImageResource(R.mipmap.bt_fabu_jianpan);
                                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px() * 682));
                                        editPartLayout.setLayoutParams(lp);
                                    }
                                }
								break;
							case -3:// 软键盘显示
								PrintLog.printDebug(TAG, "显示软键盘====》》》 ");
								// Runs once per showing because editTextShow stays true until the
								// keyboard hides.
								if (!editTextShow) {
									editTextShow = true;
									emojContainer.setVisibility(View.GONE);// 加键盘时将表情放下去
									PrintLog.printDebug(TAG,"SDK版本====》》》 "+android.os.Build.VERSION.SDK_INT);
									if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
										RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)(AutoUtils.getPercentHeight1px() * 682));
										editPartLayout.setLayoutParams(lp);
									}
									emojButton.setImageResource(R.mipmap.bt_fabu_biaoqing);
								}
								break;
						}
					}

				});

		commentContentEditText.setFocusable(true);
		commentContentEditText.requestFocus();
		commentContentEditText.performClick();

		inputManager = (InputMethodManager) commentContentEditText
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(commentContentEditText, 0);

		// myContext must be an Activity, or this cast throws.
		keyBoardHeight = CommonUtils.getKeyboardHeight((Activity) myContext);
		PrintLog.printError(TAG,"keyBoardHeight:"+keyBoardHeight);

		RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Anchors the bar to the bottom of the host RelativeLayout.
		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		commentLayout.setLayoutParams(rl);
		baseView.addView(commentLayout);//评论视窗添加到activity中

		if (Build.VERSION.SDK_INT >=19){
			emojContainer.setVisibility(View.GONE);
		}
		// The first showSoftInput call happens before the bar is added to baseView. This second
		// call, 30 ms later, runs after it is attached.
		commentContentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputManager.showSoftInput(commentContentEditText, 0);
            }
        },30);

		// 点击笑脸
		emojButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (emojContainer.getVisibility()==View.VISIBLE){
					emojContainer.setVisibility(View.GONE);
					isShowEmoj = false;
					inputManager.showSoftInput(commentContentEditText, 0);
				}
				else{
					isShowEmoj = true;
					inputManager.hideSoftInputFromWindow(commentContentEditText.getWindowToken(), 0);
				}
			}
		});

		// 如果是回复 则显示回复的内容
		if (replyBean != null) {
			commentContentEditText.setHint("@"
					+ replyBean.getCustomerName());
		}

		commentContentEditText.addTextChangedListener(textWatcher);
		sendButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks in order: network, text empty after trim, count over 200, then the send.
				if (!CommonUtils.isNetOk(myContext)) {
					ToaskShow.showToast(BaseDetailActivity.this,
							"网络连接失败", Toast.LENGTH_SHORT);
				} else {
					if (commentContentEditText.getText() == null
							|| "".equals(commentContentEditText.getText().toString().trim())) {
						ToaskShow.showToast(
								BaseDetailActivity.this, "请输入点评内容",
								Toast.LENGTH_LONG);
					} else {
						// 判断输入长度
						Editable editable = commentContentEditText.getText();// 获取当前角标的所有字符串
						int len = 0;
						if(editable != null){
							len = EmojiParser.countText(BaseDetailActivity.this, editable.toString());
						}
						if (len > 200) {
							ToaskShow.showToast(
									BaseDetailActivity.this,
									"输入内容超出字数限制",
									Toast.LENGTH_SHORT);
						} else {
							// The text is passed through CommonUtils.replaceSpecialChar before it
							// is sent.
							String commentContentStr = CommonUtils.replaceSpecialChar(commentContentEditText.getText().toString());

							// commentListLayout wins over worksCommentListLayout. Video types go
							// to LiveVideoDetailActivity, audio types to LiveAudioDetailActivity,
							// and other types are sent only when the layout is a
							// LiveBroadIntroCommentPresent. A reply passes the replied comment's
							// customer and comment ids; a top-level comment passes nulls.
							if(commentListLayout != null){
								// 添加评论引起的的网络请求
								if (CommonUtils.isNetOk(myContext)){
									((BaseActivity)myContext).showPostLoadingView(true, getRootView((Activity) myContext));
								}
								// 根据节目类别 分别添加评论内容
								if ("liveVideo".equals(programType)
										|| "video".equals(programType)
										|| "categoryVideo".equals(programType)) {
									if (replyBean != null) {// 评论的回复
										LiveVideoDetailActivity.addComment(commentContentStr,
												replyBean.getCustomerId(),
												replyBean.getCommentId(),iComment);
									} else {// 直接对视频评论
										LiveVideoDetailActivity.addComment(commentContentStr, null,
												null,iComment);
									}
								} else if ("liveAudio".equals(programType)
										|| "audio".equals(programType)) {
									if (replyBean != null) {// 评论的回复
										LiveAudioDetailActivity.addComment(commentContentStr,
												replyBean.getCustomerId(),
												replyBean.getCommentId(),iComment);
									} else {// 直接对音频评论
										LiveAudioDetailActivity.addComment(commentContentStr, null,
												null,iComment);
									}
								} else if (commentListLayout instanceof LiveBroadIntroCommentPresent) {// 直播广播设置评论
																										
									((LiveBroadIntroCommentPresent) commentListLayout).addCommentData(commentContentStr);
								}

							}else if(worksCommentListLayout != null){
								// 添加评论引起的的网络请求
								if (CommonUtils.isNetOk(myContext))
									((BaseActivity)myContext).showPostLoadingView(true, getRootView((Activity) myContext));

								// worksCommentListLayout only selects this branch; its methods are
								// never called here.
								if (replyBean != null) {// 评论的回复
									WorkDetailActivity.addComment(commentContentStr,
											replyBean.getCustomerId(),
											replyBean.getCommentId(),iComment);
								} else {// 直接对作品评论
									WorkDetailActivity.addComment(commentContentStr, null, null,iComment);
								}
							}
						}
					}
				}

			}
		});
	}

	/**
	 * 子类可以实现的方法
	 */
	protected void commentAction() {
		PrintLog.printDebug(TAG + ":", "点击了点评。");
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * activity的返回按钮返回上一界面
	 */
	public void activityOnKeyDown() {
		
	};

	public void firstLoadVitamioAndPlay() {


	}

	
	/**
	 * 收藏
	 * 
	 * @param baseDetailCallBack
	 */
	public void collectionAction(final BaseDetailCallBack baseDetailCallBack) {
		// Returns without a request when CommonUtils.skipLoginPage reports true.
		if (CommonUtils.skipLoginPage(this)) {
			return;
		}
		PrintLog.printDebug(TAG + ":", "点击了收藏。");
		Map<String, Object> params = new HashMap<String,Object>();
		params.put("model", "collect");
		params.put("method", "add");
		params.put("programId", programId);
		params.put("programType", programType);

		ListDataSource<List> listDataSource = new ListDataSource<List>(params, this);
		listDataSource.request(params, new DataLoadCallback() {

			@Override
			public void loadString(String response) {
				String results = GsonUtils.getNoteJsonString(response,"results");
				PrintLog.printDebug(TAG, "==results===" + results);
                String body = GsonUtils.getNoteJsonString(results,"body");
                // A non-empty body means success. collectId has straight and curly double quotes
                // stripped before it goes to the callback.
                if (!CommonUtils.isEmpty(body))
                {
                    String collectId = GsonUtils.getNoteJsonString(body,"collectId");
                    ToaskShow.showToast(BaseDetailActivity.this, "收藏成功", Toast.LENGTH_LONG);
                    collectId = collectId.replaceAll("“", "").replaceAll("”", "").replaceAll("\"", "");
                    baseDetailCallBack.sendCollectionID(collectId);
                    StatisticUtils.getInstance().newsInfoCollect(programId, "", "2");
                }
                else {
					String errorCode = GsonUtils.getNoteJsonString(results,"ret");
					String message = CommonUtils.removeQuotes(GsonUtils.getNoteJsonString(results,"msg"));
					// On failure, ret "212" reports the id "1" to the callback, "201" triggers
					// auto_login and a retry toast, and any other code shows the server msg.
					if ("212".equals(errorCode))
					{
						baseDetailCallBack.sendCollectionID("1");
					}
					else if("201".equals(errorCode))
					{
						CommonUtils.auto_login(BaseDetailActivity.this);
						ToaskShow.showToast(BaseDetailActivity.this,"收藏失败，请重试!", Toast.LENGTH_LONG);
					}
					else{
						ToaskShow.showToast(BaseDetailActivity.this, message, Toast.LENGTH_SHORT);
					}
				}

			}

			@Override
			public void loadList(List list) {
			}

			// Both failure paths go to dealException; retLoad supplies no exception.
			@Override
			public void retLoad(String status) {
				baseDetailCallBack.dealException(status, null);
			}

			@Override
			public void systemError(Request request, String status,
					Exception exception) {
				baseDetailCallBack.dealException(status, exception);
			}

		});
	}
	/**
	 * 取消收藏
	 * 
	 * @param baseDetailCallBack
	 */
	public void removeCollectionAction(String broadCollectID, final BaseDetailCallBack baseDetailCallBack) {
		if (CommonUtils.skipLoginPage(this)) {
			return;
		}
		PrintLog.printDebug(TAG + ":", "取消收藏。" + broadCollectID);
		Map<String, Object> params = new HashMap<String,Object>();
		params.put("model", "collect");
		params.put("method", "delete");
		params.put("collectId", broadCollectID);
		ListDataSource<List> listDataSource = new ListDataSource<List>(params, this);
		listDataSource.request(params, new DataLoadCallback() {

			@Override
			public void loadString(String response) {
				String results = GsonUtils.getNoteJsonString(response,"results");
				String message = GsonUtils.getNoteJsonString(results,"msg");
				// Any ret other than "100" shows the server message and skips the callback.
				if (!"100".equals(GsonUtils.getNoteJsonString(results,"ret"))) {
					ToaskShow.showToast(BaseDetailActivity.this, CommonUtils.removeQuotes(message), Toast.LENGTH_SHORT);
					return;
				}
				ToaskShow.showToast(BaseDetailActivity.this, "取消收藏成功",Toast.LENGTH_LONG);
				baseDetailCallBack.removeCollectionID();
			}

			@Override
			public void loadList(List list) {

			}

			@Override
			public void retLoad(String status) {
				baseDetailCallBack.dealException(status, null);
			}

			@Override
			public void systemError(Request request, String status,
					Exception exception) {
				baseDetailCallBack.dealException(status, exception);
			}
		});
	}

	/**
	 * 子类可以实现的方法
	 */
	public void loadSelectedVideo(VideoBean bean) {

	}

	/**
	 * 发送请求获取当前节目信息
	 * 
	 * @param programId
	 * @param programType
	 * @param componentId
	 * @param baseDetailCallBack
	 */
	public void getBeanDetailInfoByID(String programId, String programType,
			String componentId, final BaseDetailCallBack baseDetailCallBack) {
		// Stored first, because getBroadLength, collectionAction and the send routing read these
		// fields later.
		this.programId = programId;
		this.programType = programType;
		Map<String, Object> params = new HashMap<String, Object>();
		// liveAudio is requested under the liveVideo model and categoryVideo under the video
		// model; other types use their own name.
		if ("liveAudio".equals(programType))
			params.put("model", "liveVideo");
		else if("categoryVideo".equals(programType))
			params.put("model", "video");
		else
			params.put("model", programType);
		params.put("method", "detail");
		// The id key depends on type. For example, ("", "liveAudio", "c7") falls into the live
		// branch with an empty programId and sends componentId "c7"; a non-empty id there is sent
		// as liveVideoId.
		if ("video".equals(programType)||"categoryVideo".equals(programType))
			params.put("videoId", programId);
		else if ("audio".equals(programType))
			params.put("audioId", programId);
		else {// 直播
			if (CommonUtils.isEmpty(programId))
				params.put("componentId",
						componentId);
			else
				params.put("liveVideoId", programId);
		}
		ListDataSource<List<T>> listDataSource = new ListDataSource<List<T>>(params,
				this);
		listDataSource.setTag(getClass().getSimpleName());
		listDataSource.request(new DataLoadCallback() {

			@Override
			public void loadList(List list) {

			}

			@Override
			public void loadString(String response) {
				String results = GsonUtils.getNoteJsonString(response,"results");
				String bodyStr = GsonUtils.getNoteJsonString(results,"body");
				// The raw body JSON string is handed to the callback; parsing is left to the
				// caller.
				baseDetailCallBack.sendBeanDetailInfo(bodyStr);
			}

			@Override
			public void retLoad(String status) {
				baseDetailCallBack.dealException(status, null);
			}

			@Override
			public void systemError(Request request, String status,
					Exception exception) {
				baseDetailCallBack.dealException(status, exception);
			}

		});
	}

	/**
	 * Re-renders the whole field through EmojiParser with the cursor at index; an IOException is
	 * only printed.
	 */
	private void displayTextView(int index,boolean isDelete){
		try {
			EmojiParser.displayText(commentContentEditText,commentContentEditText.getText().toString(), BaseDetailActivity.this, index, isDelete);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 发送请求获取当前节目的下一个详情
	 * 
	 * @param programId
	 * @param programType
	 * @param baseDetailCallBack
	 */
	public void getNextBeanDetailInfoByID(String programId,
			String programType,
			final BaseDetailCallBack baseDetailCallBack) {
		this.programId = programId;
		this.programType = programType;
		Map<String, Object> params = new HashMap<String, Object>();
		if ("liveAudio".equals(programType))
			params.put("model", "liveVideo");
		else if("categoryVideo".equals(programType))
			params.put("model", "video");
		else
			params.put("model", programType);
		// Same model mapping as the detail request, but live types get no id key here.
		params.put("method", "getNext");
		if ("video".equals(programType)||"categoryVideo".equals(programType))
			params.put("videoId", programId);
		else if ("audio".equals(programType))
			params.put("audioId", programId);
		ListDataSource<List<T>> listDataSource = new ListDataSource<List<T>>(params,
				this);
		listDataSource.request(new DataLoadCallback() {

			@Override
			public void loadList(List list) {

			}

			@Override
			public void loadString(String response) {
				String results = GsonUtils.getNoteJsonString(response,"results");
				String bodyStr = GsonUtils.getNoteJsonString(results,"body");
				baseDetailCallBack.sendBeanDetailInfo(bodyStr);
			}

			@Override
			public void retLoad(String status) {
				baseDetailCallBack.dealException(status, null);
			}

			@Override
			public void systemError(Request request, String status,
					Exception exception) {
				baseDetailCallBack.dealException(status, exception);
			}

		});
	}

	/**
	 * 子类可以实现的方法
	 * 
	 * @param commentBean
	 *            回复评论的相关信息
	 */
	public void replayAction(CommentBean commentBean) {
		PrintLog.printDebug(TAG + ":", "点击了回复。");
	}

	public void removeLoadingKView() {
		
	}

	/*
	 * 显示加载失败数据加载
	 */
	public void onNetError() {
		
	}
	
	/**
	 * 发送收藏信息回调接口
	 */
	public interface BaseDetailCallBack {
		/**
		 * Receives the raw detail body string.
		 */
		void sendBeanDetailInfo(String jsonObject);
		void sendCollectionID(String collectionId);
		void removeCollectionID();
		void dealException(String execptionMessage, Exception exception);
	}

	/**
	 * 表情所用一系列方法
	 */

	private InputMethodManager inputManager;// 软键盘管理类
	/**
	 * Non-null once addViewOnKeyBoard has run; onPause uses this as its sign that the overlay
	 * fields exist.
	 */
	public  EmojiFaceFragment faceFragment;//表情碎片

	private EditText commentContentEditText;// 评论内容

	private TextView inputNum;
	private Button sendButton;
	private RelativeLayout emojContainer;
	public RelativeLayout rootView;//评论层的父类
	private LinearLayout editPartLayout;//评论输入底部
	public String programId;
	public String programType;
	private RelativeLayout extraRelayout;
	private final String TAG = "BaseDetailActivity";
	private String contentText;
	int keyBoardHeight=0;
	/**
	 * Set by the emoji button; the -2 keyboard branch and the back key read it.
	 */
	public boolean isShowEmoj=false;

	@Override
	public void onEmojiClick(Emoji emoji) {
		// Inserts nothing while the counted length is over 200.
		if (!isLengthMax){
			int index = commentContentEditText.getSelectionStart();
			if (emoji!=null){
				Log.e("--main--", "index :" + index);
				Editable mEditable = commentContentEditText.getEditableText();
				// A negative selection start means no cursor, so the emoji is appended. Otherwise
				// it is inserted at the cursor and the view re-rendered with the cursor after it:
				// index 5 and content length 4 give 9.
				if (index < 0){
					mEditable.append(emoji.getContent());
				}else {
					mEditable.insert(index, emoji.getContent());
				}
				displayTextView(index + emoji.getContent().length(),false);// 解析表情
			}
		}	
	}

	@Override
	public void onEmojiDelete() {
		// Nothing happens on an empty field.
		if (commentContentEditText.getText().toString().isEmpty()) {
			return;
		}
		commentContentEditText.setClickable(true);
		commentContentEditText.setEnabled(true);
		KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_DEL); // 发送删除键
		// Deletion is done by sending a DEL key-down to the field, then re-rendering at the
		// resulting cursor.
		commentContentEditText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
		displayTextView(commentContentEditText.getSelectionStart(),true);// 解析表情
	}
	/**
	 * 底部根  layout
	 * @param activity 
	 * @return
	 */
	private  ViewGroup getRootView(Activity activity) {
	    // The activity's content frame, used as the host for the post loading view during a send.
	    return  ( ViewGroup)activity.findViewById(android.R.id.content);
	}

	/**
	 * Static, so the 1500 ms window is shared by every instance of every subclass. It is updated
	 * only when an event is accepted: accepted at 0, a press at 1000 is dropped, a press at 1600
	 * is accepted.
	 */
	private static long lastClickTime;  
    private synchronized boolean isFastClick() {  
        long time = System.currentTimeMillis();     
        if ( time - lastClickTime < 1500) {       
            return  true;      
        }      
        lastClickTime =  time;      
        return  false;     
    }  

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, not just back, goes through the fast-click filter first.
		if(isFastClick())return  false ;
		if (keyCode == KeyEvent.KEYCODE_BACK){
			Log.e(TAG,"DIANJIFANHUIDIAN点击返回按钮 ");
			// In emoji mode the back key removes the overlay and fragment (only when rootView and
			// cListLayout are set), restores adjustResize and consumes the event. Every other path
			// returns false, and super.onKeyDown is never called.
			if(isShowEmoj){
				if (rootView!=null && cListLayout != null){
					rootView.removeView(commentLayout);//点击返回按钮时，移除评论层视图
					editTextShow = false;
					Log.e(TAG,"点击返回按钮  ");
					cListLayout.commentContentTextview.setClickable(true);
					FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
					fragmentTransaction.remove(faceFragment);
					fragmentTransaction.commit();
					InputMethodUtils.updateSoftInputMethod(this,
							WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					isShowEmoj = false;
				}
				activityOnKeyDown();
				return true;
			}
			else if (sharePop!=null&&sharePop.isShowing()){
				sharePop.dismiss();
				sharePop = null;
				activityOnKeyDown();
				return false;
			}
			activityOnKeyDown();
		}
		return false;
	}
	
	/**
	 * 更新表情布局的大小
	 * @param height
	 */
	public void updateEmotionPanelHeight(int height) {
		// Requires emojContainer from addViewOnKeyBoard. The layout params are written only when
		// the height actually changes.
		ViewGroup.LayoutParams layoutParams = emojContainer.getLayoutParams();
		if (layoutParams != null) {
			if (layoutParams.height != height) {
				layoutParams.height = height;
				emojContainer.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 显示加载动画View
	 */
	public void showLoadingKView(){
		
	}
	
	/**
	 * Empty here; does nothing unless a subclass overrides it.
	 */
	public void hiddenWatchTime(){
		
	}
	
	public void showWatchTime(String time){
		
	}
	/**
	 * 播放下一个视频
	 */
	public void playNextVideo() {
		
	}

	/**
	 * 显示下一个
	 */
	public void showNext() {
		
	}

	/**
	 * 视频播放错误再次获取接口地址
	 */
	public void onReachErrorUrl() {

		
	}
	/**
	 * 父类调用，子类会根据需要去是否重写该方法去显示不同的播放界面
	 */
	public void showLoadingProgress(Boolean flagNext) {

	}

	/**
	 * 移除播放加载页面视图
	 */
	public void removeLoadingView() {
		
	}
	/**
	 * 设置状态栏颜色
	 */
	public void setStatusColorM(){


	}

	public void playerShare(final Context context,Object bean){
		// bean must be a VideoBean or null, since the cast throws for any other type. Null shares
		// nothing.
		VideoBean videoBean = (VideoBean) bean;
		if(videoBean != null){
			String shareText = "我在#示例频道#看《"+videoBean.getVideoName()+"》";
			String shareTitle = videoBean.getVideoName();
			if ("liveVideo".equals(videoBean.getProgramType()))
				shareTitle = videoBean.getVideoName();
			String shareUrl = videoBean.getPlatformUrl();
			String shareIconUrl = "";
			// A share icon is used only when isUsedImg is "1"; otherwise the icon URL stays empty.
			if ("1".equals(videoBean.getIsUsedImg())){
				shareIconUrl = videoBean.getFlagImg();
			}
			((BaseActivity)context).shareAction(context,null, shareTitle,shareText,shareIconUrl,shareUrl,"videoDetail");
		}
	}
}
