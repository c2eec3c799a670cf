/*
 * Plain fragment that tracks whether it is alive and reports each start. isAlive is true from
 * onStart until onDestroy. A registered FragmentVisibleListener is notified on each onStart,
 * before the superclass runs. The class also declares the FragmentVisibleListener interface that
 * BaseFragment uses. Its default onCreateDialog and onKeyDown hooks return no dialog and an
 * unhandled key.
 */
package com.ixtalor.qingkcloud.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

public class VisibilityFragment extends Fragment {

    public interface FragmentVisibleListener {
        void onFragmentVisible();
    }

    public String TAG = getClass().getSimpleName();
    public boolean isAlive = false;
    private FragmentVisibleListener onFragmentVisibleListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isAlive = false;
    }

    @Override
    public void onStart() {
        if (onFragmentVisibleListener != null) {
            onFragmentVisibleListener.onFragmentVisible();
        }
        isAlive = true;
        super.onStart();
    }

    public void setOnFragmentVisibleListener(FragmentVisibleListener onFragmentVisibleListener) {
        this.onFragmentVisibleListener = onFragmentVisibleListener;
    }

    protected Dialog onCreateDialog(int id) {
        return null;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
