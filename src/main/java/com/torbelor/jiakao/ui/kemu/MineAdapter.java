/*
 * Adapter for the list of stored exam results. Each row shows a one-based rank on a colored badge,
 * the subject label with the score, and the time used followed by the recorded date. getView
 * reuses convertView through a ViewHolder kept in its tag, reads ResultDB entries from the
 * inherited mInfos list, and formats durations with getTimeuse.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.db.ResultDB;
import com.torbelor.jiakao.ui.PLABaseAdapter;
import com.torbelor.jiakao.util.DateUtil;

import java.util.Date;

public class MineAdapter extends PLABaseAdapter {
    /**
     * Seven badge colors, applied in turn by row position.
     */
    private final String[] mColors = new String[]{"#0cb1f5", "#ab67ce", "#ed3d3d", "#99cc01", "#fbc436", "#3dce70", "#40e0d0"};

    public MineAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LinearLayout.inflate(mContext, R.layout.adapter_mine, null);
            holder = new ViewHolder();
            holder.rankView = (TextView) convertView.findViewById(R.id.textView_rank);
            holder.fenView = (TextView) convertView.findViewById(R.id.textView_fen);
            holder.timeView = (TextView) convertView.findViewById(R.id.textView_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows past the seventh wrap around, so position 9 uses 9 % 7 = 2; below 7 the modulo
        // would give the same index anyway.
        int colorPosition = position < 7 ? position : (position % 7);
        holder.rankView.setBackgroundColor(Color.parseColor(mColors[colorPosition]));
        holder.rankView.setText((position + 1) + "");

        ResultDB bean = (ResultDB) mInfos.get(position);
        // kemu 1 gets the first label, and any other value gets the second.
        holder.fenView.setText((bean.kemu == 1 ? "科目一 " : "科目四 ") + bean.fen + "分 ");
        // bean.time is read as epoch milliseconds by the Date constructor.
        Date date = new Date(bean.time);
        holder.timeView.setText("用时" + getTimeuse(bean.timeuse) + " " + DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));

        return convertView;
    }

    private String getTimeuse(int timeuse) {
        // timeuse is in seconds and is split into whole minutes and the remainder, so 125 gives 2
        // and 5.
        int min = timeuse / 60;
        int sec = timeuse % 60;
        return String.format("%d分%d秒", min, sec);
    }

    class ViewHolder {
        TextView rankView;
        TextView fenView;
        TextView timeView;
    }
}
