/*
 * Shows a dialog that lists circles, sized to part of the screen. initView inflates the layout,
 * wires the adapter and the item-click listener, and starts the load through CircleListModel with
 * the dialog as its DataLoadListener. On success the adapter gets the rows; on error the failure
 * is only logged.
 */
package com.ixtalor.qingkcloud.mvc.circle.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.adapter.DialogListAdapter;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;

import java.util.List;

public class CircleListDialog extends Dialog implements DataLoadListener{
	
	private static final String TAG = "CircleListDialog";
	
	/**
	 * Package-private so CircleItemClickListener can use it for its toast.
	 */
	Context context;
	private LayoutInflater inflater;
	private ListView listView;
	private DialogListAdapter adapter;

	public CircleListDialog(Context context) {
		super(context);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initView();
	}

	public CircleListDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		inflater = LayoutInflater.from(context);
		initView();
	}
	
	private void initView(){
		PrintLog.printDebug(TAG, "===加载布局文件  ===");
		View view = inflater.inflate(R.layout.circlelist_dialoglayout, null);
		listView = (ListView) view.findViewById(R.id.circleListView);
		adapter = new DialogListAdapter(context);
		listView.setAdapter(adapter);
		// A colour drawable of 0 is fully transparent, so tapped rows show no selection highlight.
		listView.setSelector(new ColorDrawable(0));
		listView.setOnItemClickListener(new CircleItemClickListener(this));
		setTitle("请选择圈子：");
		
		setContentView(view);
		
		//获取数据
		CircleListModel model = new CircleListModel(context, this);
		// The dialog itself is the listener, so the outcome comes back through loadDataSuccess or
		// loadDataError below.
		model.loadListData(false);
		
		Window mWindow = CircleListDialog.this.getWindow();
		
		WindowManager.LayoutParams mWindowParams = mWindow.getAttributes();
		
		// Sizes are truncated to int: a 1080 by 1920 screen gives a window of 864 by 1152.
		mWindowParams.width = (int) ((CommonUtils.getScreenWidth(context))*0.8);
		mWindowParams.height = (int) ((CommonUtils.getScreenHeight(context))*0.6);
		mWindow.setAttributes(mWindowParams);
	}

	@Override
	public void loadDataError(Boolean voldata) {
		PrintLog.printDebug(TAG, "未获取到圈子列表数据");
	}

	/**
	 * Hands sumData to the adapter and calls notifyDataSetChanged so the ListView redraws; total
	 * is ignored.
	 */
	@Override
	public void loadDataSuccess(List sumData, int total) {
		PrintLog.printDebug(TAG, "加载数据成功");
		adapter.setResultList(sumData);
		adapter.notifyDataSetChanged();
	}

}
