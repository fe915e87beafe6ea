/*
 * Click handler in UserCenterFragment. It calls MainTabActivity.showCarSelectBox with the
 * fragment's activity and root view, and the clicked view itself is not used.
 */
package com.torbelor.jiakao.ui.fragment;

import android.view.View;

import com.torbelor.jiakao.ui.MainTabActivity;

class MainTabWithViewListener implements View.OnClickListener {
    final  UserCenterFragment fragment;

    MainTabWithViewListener(final UserCenterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainTabActivity.showCarSelectBox(fragment.activity, fragment.rootView);
    }

}
