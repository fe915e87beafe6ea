/*
 * Shows a fixed list of ListBean entries given through newInstance. The view is inflated and bound
 * in onCreateView, then onActivityCreated fills a ListAdapter with the beans and wires taps to
 * ListItemClickListener; onDestroyView unbinds the view fields.
 */
package com.torbelor.jiakao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListJsonFragment extends BaseFragment {
    ListAdapter adapter;
    private FragmentHandler<ListJsonFragment> handler;

    /**
     * Starts as an empty list, so a fragment made without setBeans shows no rows.
     */
    private List<ListBean> beans = new ArrayList<>();
    private final int pageSize = 30;
    private boolean loaded;

    @Bind(R.id.listView1)
    ListView listView1;

    /**
     * Only the reference is stored, so beans must be set before onActivityCreated for them to
     * reach the adapter.
     */
    public void setBeans(List<ListBean> beans) {
        this.beans = beans;
    }

    public static ListJsonFragment newInstance(List<ListBean> beans) {
        ListJsonFragment fragment = new ListJsonFragment();
        fragment.setBeans(beans);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_listview, container, false);
        this.rootView = rootView;
        // listView1 is null until this bind and again after the unbind in onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        handler = new FragmentHandler<>(this);

        adapter = new ListAdapter(activity);
        adapter.addItem(beans);
        listView1.setAdapter(adapter);
        listView1.setOnItemClickListener(new ListItemClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
