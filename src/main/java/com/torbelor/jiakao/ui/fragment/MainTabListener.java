/*
 * Click handler in UserCenterFragment. It passes the fragment's activity to
 * MainTabActivity.checkLogin and ignores the clicked view.
 */
package com.torbelor.jiakao.ui.fragment;

import android.view.View;

import com.torbelor.jiakao.ui.MainTabActivity;

class MainTabListener implements View.OnClickListener{
    final  UserCenterFragment fragment;

    MainTabListener(final UserCenterFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainTabActivity.checkLogin(fragment.activity);
    }

}
