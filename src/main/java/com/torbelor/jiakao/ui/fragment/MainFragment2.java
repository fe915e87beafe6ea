/*
 * Tab page made of a ViewPager of nested fragments with a SlidingTabLayout strip. Its tab list
 * comes from mapping find/main2.json with Fragment2ListMapper on an IO thread and passing the
 * result to MainFragment2ListObserver on the main thread. The pager's page count and titles both
 * read tabBeans, so tabs and pages stay in step with that list.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.kelu.KeluFragment2;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainFragment2 extends BaseFragment {
    private FragmentHandler<MainFragment2> handler;
    @Bind(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    /**
     * Starts empty, so the pager shows no pages until this list holds entries.
     */
    List<ListBean> tabBeans = new ArrayList<>();
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_main2, container, false);
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        handler = new FragmentHandler<>(this);
        rootView.findViewById(R.id.title_back_layout).setVisibility(View.GONE);

        // The child fragment manager makes the pages nested fragments owned by this one.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set on the pager before the tab strip is attached, since the strip reads
        // its titles through the pager's adapter.
        tabLayout.setViewPager(viewPager);

        loadTabs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void loadTabs() {
        Observable.just("find/main2.json")
                .map(new Fragment2ListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainFragment2ListObserver(this));
    }


    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are numbered from 1: positions 0 and 3 become KemuFragment 1 and 4, and
            // positions 1 and 2 become KeluFragment2 2 and 3.
            int i = position + 1;
            Fragment fragment = null;
            if (i == 1 || i == 4) {
                fragment = KemuFragment.newInstanceWithTitle(i, false);
            } else if (i == 2 || i == 3){
                fragment = KeluFragment2.newInstance(i);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabBeans by the same position, so tab order follows the list order.
            return tabBeans.get(position).title;
        }

        @Override
        public int getCount() {
            return tabBeans.size();
        }
    }




    /**
     * Reads a whole asset as text, adding \r\n after every line, so "a\nb" comes back as
     * "a\r\nb\r\n". Any error while opening or reading returns an empty string, the same as an
     * empty file, and the try block closes the stream.
     */
    public static String readAsset(Context context, String fileName) {
        String jsonStr = "";
        Resources r = context.getResources();
        try (InputStream is = r.getAssets().open(fileName)) {
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = "";
            while ((line = br.readLine()) != null) {
                jsonStr += line + "\r\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
            jsonStr = "";
        }
        return jsonStr;
    }


}
