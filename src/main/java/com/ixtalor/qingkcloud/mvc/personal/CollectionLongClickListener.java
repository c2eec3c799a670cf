/*
 * Long-pressing a collection item asks for confirmation before deleting it. The pressed Collect is
 * handed to CollectDeleteListener for the positive button, and DialogDismissListener handles the
 * negative one.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.helper.PrintLog;

class CollectionLongClickListener implements AdapterView.OnItemLongClickListener{

    final MyCollectionActivity activity;

    CollectionLongClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int id, long position) {
        PrintLog.printError("MyCollectionActivity", "----position :" + id + "   list:"
                + activity.adapter.viewList.size());
        // The int argument, here named id, is the row position that getItemAtPosition takes.
        Collect collect= (Collect) parent.getItemAtPosition(id);
        String msg="是否要删除该收藏";
        new AlertDialog.Builder(activity)
                .setTitle("提示：")
                .setMessage(msg)
                .setPositiveButton("狠心删除", new CollectDeleteListener(this, collect))
                .setNegativeButton("我再想想",new DialogDismissListener(this)).show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
