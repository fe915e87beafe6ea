/*
 * Lists the four bottom navigation tabs, each with the fragment class it shows, its title, its
 * position index and its gray and blue icons.
 */
package com.torbelor.jiakao.ui.fragment;

import android.support.v4.app.Fragment;

import com.torbelor.jiakao.R;

/**
 * 主导航Tabs
 */
public enum MainTab {
    Main(MainFragment2.class, "驾考", 0, R.drawable.tab_tool_gray, R.drawable.tab_tool_blue),
    FIND(FindFragment.class, "发现", 1, R.drawable.tab_detection_gray, R.drawable.tab_detection_blue),
    /**
     * Community and UserCenter both show UserCenterFragment.
     */
    Community(UserCenterFragment.class, "学友圈", 2, R.drawable.tab_chat_gray, R.drawable.tab_chat_blue),
    UserCenter(UserCenterFragment.class, "我", 3, R.drawable.tab_me_gray, R.drawable.tab_me_blue);

    private MainTab(Class<? extends Fragment> clz, String title, int index, int normalIcon, int selectedIcon) {
        this.fragmentClass = clz;
        this.title = title;
        // index here matches each constant's declared order, 0 to 3.
        this.index = index;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
    }

    public final Class<? extends Fragment> fragmentClass;
    public final String title;
    public final int index;
    public final int normalIcon;
    public final int selectedIcon;
}
