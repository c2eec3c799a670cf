/*
 * Feeds a RecyclerView with ProgramTypeBean items, each row holding a name label and a selection
 * marker. The caller supplies the list with setDataList and the highlighted position with
 * setForcused. Neither setter refreshes the view, so a notify call must follow. The click listener
 * is handed to each holder when the holder is created, so it must be set before rows are built.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BaseViewHolder;
import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ChannelRecylerAdapter extends RecyclerView.Adapter<ChannelRecylerAdapter.TestViewHolder> {

	private List<ProgramTypeBean> dataList;
	private int curForcused;
	private ItemClickListener myItemClickListener;
	private Context context;
	private LayoutInflater mInflater;
	private String pageType;

	public ChannelRecylerAdapter(Context context) {
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
	}

	public List<ProgramTypeBean> getDataList() {
		return dataList;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so no rows are shown before setDataList is called.
		if (dataList != null) {
			return dataList.size();
		}
		return 0;
	}

	public void setDataList(List<ProgramTypeBean> dataList) {
		this.dataList = dataList;
	}

	public void setForcused(int curForcused) {
		this.curForcused = curForcused;
	}

	public void setMyItemClickListener(ItemClickListener myItemClickListener) {
		this.myItemClickListener = myItemClickListener;
	}

	@Override
	public void onBindViewHolder(TestViewHolder holder, int position) {
		ProgramTypeBean programTypeBean = dataList.get(position);
		if (curForcused == position) {
			// A stored value of 0 means no theme color was saved, so the resource color is used
			// instead. The chosen color tints both the name text and the selection marker.
			int statusColor = SharedPreUtils.getPreIntInfo(context, "statusColor");
			if (statusColor == 0) {
				statusColor = context.getResources().getColor(R.color.common_sort_text_sel);
			}
			holder.nameView.setTextColor(statusColor);
			holder.selectView.setBackgroundColor(statusColor);
			holder.selectView.setVisibility(View.VISIBLE);
			// Bold is applied to the selected name unless the adapter was built with the
			// searchList page type. The one-argument constructor leaves pageType null, so rows
			// built with it do get bold.
			if (!"searchList".equals(pageType)) {
				holder.nameView.getPaint().setFakeBoldText(true);
			}
		} else {
			holder.nameView.setTextColor(context.getResources().getColor(R.color.work_content_color));
			holder.selectView.setVisibility(View.GONE);
			// Bold must be cleared here because the holder may be recycled from a row that was
			// previously selected.
			holder.nameView.getPaint().setFakeBoldText(false);
		}
		holder.nameView.setText(programTypeBean.getItemsName());
	}

	@Override
	public TestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// 这里我就不分type加载不同的布局了
		View view = mInflater.inflate(R.layout.channel_view_layout, parent, false);
		TestViewHolder viewHolder = new TestViewHolder(view, myItemClickListener);
		AutoUtils.autoSize(view);
		return viewHolder;
	}

	public ChannelRecylerAdapter(Context context,String pageType) {
		this.context = context;
		this.pageType = pageType;
		this.mInflater = LayoutInflater.from(context);
	}

	static class TestViewHolder extends BaseViewHolder {
		TextView nameView;
		View selectView;

		public TestViewHolder(View itemView, ItemClickListener itemClickListener) {
			super(itemView, itemClickListener);
			nameView = (TextView) itemView.findViewById(R.id.text_nameView);
			selectView = itemView.findViewById(R.id.text_selected);
		}
	}
}
