/*
 * A full-width popup window that shows a title over a list of three car types, each with an icon,
 * a name, a description and a checked or unchecked box. The constructor inflates
 * component_operate_box, sends clicks on its root view to a CarSelectBoxDismissListener built with
 * this popup, and binds the inner adapter to the list. Callers then attach an item listener or
 * button listeners. The adapter reads names and descriptions from string resources and marks the
 * row whose index equals the check value.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torbelor.jiakao.R;

public class CarSelectBox extends PopupWindow {

    /**
     * Root of the inflated layout; both setOnClick overloads look up their ids inside it.
     */
    public View mView;
    private ListView mListView;
    private MyAdapter mAdapter;

    @SuppressWarnings("deprecation")
    public CarSelectBox(Context context, String title, int check) {
        super(context);
        // The layout must contain textView_title and listView1, because the lookups below cast and
        // use them without a null check.
        mView = View.inflate(context, R.layout.component_operate_box, null);
        mView.setOnClickListener(new CarSelectBoxDismissListener(this));
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent drawable gives the popup a background without painting over the layout's
        // own look.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);

        TextView view = (TextView) mView.findViewById(R.id.textView_title);
        view.setText(title);

        mListView = (ListView) mView.findViewById(R.id.listView1);
        // check is the row index shown as selected; a value outside 0 to 2 leaves every box
        // unchecked.
        mAdapter = new MyAdapter(context, check);
        mListView.setAdapter(mAdapter);
    }

    public void setOnItemClick(AdapterView.OnItemClickListener oil) {
        mListView.setOnItemClickListener(oil);
    }

    /**
     * Does nothing if the id is not in the popup's layout or the listener is null.
     */
    public void setOnClick(int resId, View.OnClickListener l) {
        View view = mView.findViewById(resId);
        if (view != null && l != null) {
            view.setOnClickListener(l);
        }
    }

    /**
     * Each id is looked up on its own, so missing ids are skipped while the rest still get the
     * listener; a null listener skips them all.
     */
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
    }

    /**
     * Row data comes from three parallel sources indexed by position: icons, the car_type array
     * and the car_type_desc array.
     */
    public class MyAdapter extends BaseAdapter {

        private int[] icons = {R.drawable.cx_xc, R.drawable.cx_kc, R.drawable.cx_hc};
        private String[] texts;
        private String[] contents;

        private int check;

        private Context mContext;


        public MyAdapter(Context context, int checkPosition) {
            mContext = context;
            texts = context.getResources().getStringArray(R.array.car_type);
            contents = context.getResources().getStringArray(R.array.car_type_desc);
            check = checkPosition;
        }

        public int getCheck() {
            return check;
        }

        /**
         * Only stores the index; rows show it after the list rebinds them, for example through
         * notifyDataSetChanged.
         */
        public void setCheck(int position) {
            check = position;
        }

        @Override
        public int getCount() {
            // The count is fixed to match the three icons, so both string arrays need at least
            // three entries or getView indexes past their end.
            return 3;
        }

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
            CarItemHolder ih;
            // A new row is inflated only when there is no recycled view; its child lookups are
            // cached in a holder stored as the tag.
            if (convertView == null) {
                convertView = LinearLayout.inflate(mContext,
                        R.layout.component_carselect_item, null);
                ih = new CarItemHolder();
                ih.nameView = (TextView) convertView.findViewById(R.id.textView_name);
                ih.contentView = (TextView) convertView.findViewById(R.id.textView_content);
                ih.checkView = (ImageView) convertView.findViewById(R.id.imageView_check);
                ih.carView = (ImageView) convertView.findViewById(R.id.imageView_car);
                convertView.setTag(ih);
            } else {
                ih = (CarItemHolder) convertView.getTag();
            }
            ih.nameView.setText(texts[position]);
            ih.contentView.setText(contents[position]);
            ih.carView.setImageResource(icons[position]);
            // With check 1, the second row gets check_box_true and rows 0 and 2 get
            // check_box_false.
            ih.checkView.setImageResource(check == position ? R.drawable.check_box_true : R.drawable.check_box_false);

            return convertView;
        }

        class CarItemHolder {
            TextView nameView;
            TextView contentView;
            ImageView checkView;
            ImageView carView;
        }
    }
}
