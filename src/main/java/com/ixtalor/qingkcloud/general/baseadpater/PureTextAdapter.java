/*
 * Renders rows of arbitrary item objects as a single line of text, reading the values through
 * reflection from the fields named in keyList. getView reuses a holder per row. When showNoContent
 * is set, the row becomes a screen-wide placeholder instead. Otherwise the fields are copied into
 * a map keyed by the part before the underscore, and a key containing "firstName" supplies the row
 * text. The divider under the last row is hidden only in specific list contexts.
 */
package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.BaseListViewHolder;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 文字列表
 */
public class PureTextAdapter<T> extends IPullToRefreshListAdapter {
    /**
     * Only consulted when deciding divider visibility, where it is compared against
     * "subjectRecommendList".
     */
    private String pageType;

    public PureTextAdapter(Context context, String pageType) {
        super(context);
        this.pageType = pageType;
    }

    // Each key has the form "<viewKey>_<fieldName>"; the field name is looked up on the item class
    private Field[] getFieldByList(Class c) throws NoSuchFieldException {
        // Array index i matches keyList index i, which getView relies on to pair each field with
        // its key. getDeclaredField sees only fields declared on c itself, not inherited ones. A
        // key with no "_" throws ArrayIndexOutOfBoundsException, and "a_b_c" resolves to field
        // "b".
        Field[] fields = new Field[keyList.size()];
        for (int i = 0; i < keyList.size(); i++) {
            fields[i] = c.getDeclaredField(keyList.get(i).toString().split("_")[1]);
        }
        return fields;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BaseListViewHolder baseListViewHolder;
        if (convertView == null) {
            baseListViewHolder = new BaseListViewHolder();
            convertView = inflater.inflate(R.layout.pure_text_layout, null);
            baseListViewHolder.firstNameView = (TextView) convertView.findViewById(R.id.pure_text_firstName);
            baseListViewHolder.noContentView = (LinearLayout) convertView.findViewById(R.id.pure_text_zanWuLayout);
            baseListViewHolder.lineView = convertView.findViewById(R.id.pure_text_lineView);
            baseListViewHolder.zanwuImg = (ImageView) convertView.findViewById(R.id.pure_zanwiImg);
            convertView.setTag(baseListViewHolder);
            // Scaling is applied once, at inflation; recycled rows keep their already scaled
            // sizes.
            AutoUtils.autoSize(convertView);
        } else {
            baseListViewHolder = (BaseListViewHolder) convertView.getTag();
        }

        if (showNoContent) {
            PrintLog.printDebug("singlePic", "----显示暂无内容 ---");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(context), noContentViewHeight);
            baseListViewHolder.noContentView.setLayoutParams(layoutParams);
            baseListViewHolder.zanwuImg.setImageResource(R.mipmap.nocontent);
            baseListViewHolder.noContentView.setVisibility(View.VISIBLE);
            baseListViewHolder.firstNameView.setVisibility(View.GONE);
            baseListViewHolder.lineView.setVisibility(View.GONE);
        } else {
            baseListViewHolder.noContentView.setVisibility(View.GONE);
            baseListViewHolder.firstNameView.setVisibility(View.VISIBLE);

            /*获取条目的字段值*/
            T t = (T) getItem(position);
            Class cls = t.getClass();
            Map map = new HashMap();
            // Any failure, such as an unknown field name, stops the loop, and the row is built
            // from the entries collected before it.
            try {
                Field[] fields = getFieldByList(cls);
                for (int i = 0; i < fields.length; i++) {
                    fields[i].setAccessible(true);
                    Object datavalue = fields[i].get(t);
                    // For a key "name_firstName", the value of field firstName is stored under
                    // "name". Two keys with the same prefix overwrite each other, so the later one
                    // wins.
                    map.put(keyList.get(i).toString().split("_")[0], datavalue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            /*解析字段值*/
            for (Object keyObj : map.keySet()) {
                String key = "" + keyObj;
                // A null field value becomes the text "null" through string concatenation.
                String datavalue = "" + map.get(keyObj);
                // Matches any key containing "firstName". If several keys match, HashMap iteration
                // order decides which text is shown last.
                if (key.contains("firstName")) {
                    baseListViewHolder.firstNameView.setVisibility(View.VISIBLE);
                    baseListViewHolder.firstNameView.setText(datavalue);
                }
            }

            // The divider is managed only for an empty listPosition, "indexPage", or the
            // subjectRecommendList page. In other contexts it keeps whatever visibility the layout
            // or the recycled row already had.
            if (CommonUtils.isEmpty(listPosition) || "indexPage".equals(listPosition) || pageType.equals("subjectRecommendList")) {
                if (position == viewList.size() - 1) {
                    baseListViewHolder.lineView.setVisibility(View.GONE);
                } else {
                    baseListViewHolder.lineView.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Uses the position itself as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
