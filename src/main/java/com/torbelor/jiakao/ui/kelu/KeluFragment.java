/*
 * Two-tab container for one subject: a BottomTabBar2 with two titles switches between a
 * KeluVideoFragment and a KeluSumFragment held as child fragments. onActivityCreated reads the
 * subject, builds the tab bar, installs the tab and layout listeners and shows tab 0. currentIndex
 * and the fragments array are shared state: selectTab adds both children on first use and
 * afterwards only hides one and shows the other. Task results are posted through the fragment
 * handler and come back in dispatchMessage.
 */
package com.torbelor.jiakao.ui.kelu;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.task.TaskListener;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.component.BottomTabBar2;

public class KeluFragment extends BaseFragment implements View.OnClickListener, TaskListener {

    BottomTabBar2 tabBar;
    /**
     * -1 means no tab is shown yet, which makes selectTab first look up children restored by tag.
     */
    private int currentIndex = -1;
    /**
     * Index 0 holds the video child and index 1 holds the tips child, matching the order of
     * tabTitles.
     */
    private Fragment[] fragments = {null, null};
    private BaseFragment.FragmentHandler<KeluFragment> handler;
    private static final String[] tabTitles = new String[]{"教学视频", "秘笈指导"};
    private int kemu = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_kelu_child,
                container, false);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before the tab bar is set up so that task results arriving later have a handler
        // to post to.
        handler = new BaseFragment.FragmentHandler<KeluFragment>(this);

        // Defaults to 2 when the key is absent. Arguments must have been set, or getArguments() is
        // null here.
        kemu = getArguments().getInt("kemu", 2);

        tabBar = (BottomTabBar2) rootView.findViewById(R.id.main_bottombar);
        tabBar.setChildLayout(R.layout.component_bottombar_layout_item2);
        tabBar.IsScroll(false);

        // Tabs are added in tabTitles order, so tab index 0 shows the video child and index 1 the
        // tips child.
        for (String st : tabTitles) {
            tabBar.addNavChild(st);
        }

        tabBar.setOnNavTabSelectedListener(new KeluFragmentTabListener(this));

        tabBar.getViewTreeObserver().addOnGlobalLayoutListener(new KeluFragmentLayoutListener(this));

        // The first call runs with currentIndex at -1, so this transaction is the one that adds
        // both children.
        selectTab(0);
    }


    public void selectTab(int index) {
        // Selecting the tab already shown returns without starting a transaction.
        if (index != currentIndex) {

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            // both child fragments are added once, then only toggled; a re-created screen finds them
            if (currentIndex == -1) {
                fragments[0] = getChildFragmentManager().findFragmentByTag("KeluVideoFragment");
                fragments[1] = getChildFragmentManager().findFragmentByTag("KeluSumFragment");
            }
            // Both children are added together, so checking only index 0 decides whether the pair
            // exists.
            if (fragments[0] == null) {
                KeluVideoFragment fragment = KeluVideoFragment.newInstance(kemu);
                ft.add(R.id.container, fragment, "KeluVideoFragment");

                KeluSumFragment fragment2 = KeluSumFragment.newInstance(kemu);
                ft.add(R.id.container, fragment2, "KeluSumFragment");
                fragments[0] = fragment;
                fragments[1] = fragment2;
            }

            // With exactly two tabs the other index is 1 - index. Only 0 and 1 are valid; any other
            // value falls outside the array.
            ft.hide(fragments[index == 0 ? 1 : 0]);
            ft.show(fragments[index]);

            ft.commit();
            // Runs the committed transaction now, so the children are attached and switched when
            // selectTab returns instead of on a later main-loop pass.
            getChildFragmentManager().executePendingTransactions();

            // Recorded only after the switch, so the next call compares against the tab actually
            // shown.
            currentIndex = index;

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTaskResult(Task task) {
        Message msg = new Message();
        msg.obj = task;
        msg.what = 1;
        // Uses the same message code 1 that dispatchMessage switches on.
        handler.sendMessage(msg);
    }


    @Override
    protected void dispatchMessage(BaseFragment baseFragment, Message msg) {
        switch (msg.what) {
            case 1:
                Task task = (Task) msg.obj;
                if (task.type == 0) {
                    if (task.isSuccess) {

                    }
                }
                break;

            default:
                break;
        }
    }
}
