/*
 * Binds a list of CropOption entries to rows inflated from the crop_selector layout, putting each
 * entry's icon and title into the row's image and text views. The list given to the constructor
 * goes to ArrayAdapter and is also kept here, so getView reads entries by position from that same
 * list.
 */
package com.ixtalor.qingkcloud.mvc.personal.imgcrop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

public class CropOptionAdapter extends ArrayAdapter<CropOption> {
    private List<CropOption> mOptions;
    private LayoutInflater mInflater;

    public CropOptionAdapter(Context context, List<CropOption> options){
        super(context,R.layout.crop_selector,options);
        mOptions = options;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new row is inflated only when none is passed in.
        if (convertView == null)
            convertView= mInflater.inflate(R.layout.crop_selector, null);

           CropOption item=mOptions.get(position);

           // A null entry at this position yields no row view.
           if (item !=null){

               ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
               ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.title);
               return convertView;

           }

           return null;
}
}
