/*
 * Puts loaded punch data into a PunchListFragment inside the R.id.fl_punch container of
 * CivilizationActDetailActivity. The first non-null result creates the fragment and adds it. Later
 * results reuse the fragment stored on the activity and hand it the new data. A null result or any
 * failure leaves the screen unchanged.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.FragmentUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.ActPunchBean;
import com.ixtalor.qingkcloud.listener.DataCallback;

import java.util.List;

class PunchDataCallback extends DataCallback<ActPunchBean> {

  PunchDataCallback(CivilizationActDetailActivity activity) {
    this.activity = activity;
  }

  final CivilizationActDetailActivity activity;

  @Override
  public void loadData(ActPunchBean activityPunchBean) {
    // A null bean returns before a fragment is created, so mPunchListFragment stays null until
    // real data arrives.
    if (null == activityPunchBean) {
      return;
    }
    FragmentTransaction fragmentTransaction =
            activity.getSupportFragmentManager().beginTransaction();
    // The fragment is kept on the activity so that repeated loads update one instance instead of
    // adding another.
    if (activity.mPunchListFragment == null) {
      activity.mPunchListFragment = PunchListFragment.newInstance(activityPunchBean);
      FragmentUtils.add(activity.getSupportFragmentManager(), activity.mPunchListFragment, R.id.fl_punch);
    } else {
      fragmentTransaction.show(activity.mPunchListFragment);
      activity.mPunchListFragment.setPunchData(activityPunchBean);
    }
  }

  @Override
  public void loadList(List list) {

  }

  @Override
  public void loadFail(int code, String msg) {

  }
}
