// Stand-in for the com.tb.emoji library's EmojiFaceFragment: a grid of faces and a delete key that report to the host's EmojiClickListener.
package com.tb.emoji;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

public class EmojiFaceFragment extends Fragment {

    private static final int COLUMNS = 7;
    private static final String DELETE = "⌫";

    private final List<Emoji> emojis = EmojiParser.all();
    private EmojiClickListener listener;

    public static EmojiFaceFragment newInstance() {
        return new EmojiFaceFragment();
    }

    /** The host (activity or parent fragment) that implements this gets the taps. */
    public interface EmojiClickListener {
        void onEmojiClick(Emoji emoji);

        void onEmojiDelete();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof EmojiClickListener) {
            listener = (EmojiClickListener) getParentFragment();
        } else if (context instanceof EmojiClickListener) {
            listener = (EmojiClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView grid = new GridView(inflater.getContext());
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        grid.setAdapter(new FaceAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener == null) {
                    return;
                }
                if (position < emojis.size()) {
                    listener.onEmojiClick(emojis.get(position));
                } else {
                    listener.onEmojiDelete();
                }
            }
        });
        return grid;
    }

    /** The faces, then the delete key. */
    private final class FaceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return emojis.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < emojis.size() ? emojis.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = (TextView) convertView;
            if (cell == null) {
                cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                        parent.getResources().getDisplayMetrics()));
                cell.setPadding(0, pad, 0, pad);
            }
            cell.setText(position < emojis.size() ? emojis.get(position).face : DELETE);
            return cell;
        }
    }
}
