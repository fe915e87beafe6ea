/*
 * A full-width popup that shows a title over a list of strings held in mDatas. Callers fill the
 * list with addData or addDatas, then call update, which refreshes the adapter and caps the list
 * height at 300 when there are more than five entries. The adapter reads mDatas directly, so
 * changes show only after update or another rebind. Item and button listeners are attached after
 * construction, as with the constructor's own dismiss listener on the root view.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBox extends PopupWindow {

    public View mView;
    private ListView mListView;
    private MyAdapter mAdapter;
    /**
     * The popup owns this list; the adapter reads it directly, and duplicates are kept.
     */
    private List<String> mDatas = new ArrayList<String>();

    @SuppressWarnings("deprecation")
    public SelectBox(Context context, String title) {
        super(context);
        mView = View.inflate(context, R.layout.component_operate_box, null);
        mView.setOnClickListener(new SelectBoxDismissListener(this));
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        
        TextView view = (TextView) mView.findViewById(R.id.textView_title);
        view.setText(title);

        mListView = (ListView) mView.findViewById(R.id.listView1);
        mAdapter = new MyAdapter(context);
        mListView.setAdapter(mAdapter);
    }

    /**
     * Inserts and shifts later entries; a pos below 0 or above the current size throws
     * IndexOutOfBoundsException.
     */
    public void addData(int pos, String title) {
        mDatas.add(pos, title);
    }

    /**
     * Replaces all existing entries with the given titles, in order.
     */
    public void addDatas(String[] titles) {
        mDatas.clear();
        for (String title : titles) {
            mDatas.add(title);
        }
    }

    public void setOnItemClick(AdapterView.OnItemClickListener oil) {
        mListView.setOnItemClickListener(oil);
    }

    public void setOnClick(int resId, View.OnClickListener l) {
        View view = mView.findViewById(resId);
        if (view != null && l != null) {
            view.setOnClickListener(l);
        }
    }

    public void setOnClick(int[] resIds, View.OnClickListener l) {
        for (int resId : resIds) {
            View view = mView.findViewById(resId);
            if (view != null && l != null) {
                view.setOnClickListener(l);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void update() {
        super.update();
        // Six entries set the height to 300; later shrinking to five or fewer leaves that height
        // in place, because the params are changed only in this branch.
        if (mDatas.size() > 5) {
            ViewGroup.LayoutParams params = mListView
                    .getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A raw pixel count, not scaled for screen density.
            params.height = 300;
            mListView.setLayoutParams(params);
        }
        mAdapter.notifyDataSetChanged();
    }

    public class MyAdapter extends BaseAdapter {
        private Context mContext;

        public MyAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        /**
         * Every item returns null with id 0, so item click handlers must work from the position
         * and mDatas.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            ItemHolder ih;
            if (convertView == null) {
                convertView = LinearLayout.inflate(mContext,
                        R.layout.component_operate_box_item, null);
                ih = new ItemHolder();
                ih.textView = (TextView) convertView.findViewById(R.id.textView1);
                convertView.setTag(ih);
            } else {
                ih = (ItemHolder) convertView.getTag();
            }
            // position indexes mDatas directly, so the list must not shrink between update and the
            // rebind.
            ih.textView.setText(mDatas.get(position));

            return convertView;
        }

        class ItemHolder {
            TextView textView;
            TextView textView2;
        }
    }

}
