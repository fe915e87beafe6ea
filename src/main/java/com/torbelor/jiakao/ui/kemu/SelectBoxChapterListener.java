/*
 * Item handler for the chapter drop-down built by KeMenuClickListener. It closes the box, then
 * starts KeTestActivity with the menu activity's kemuType, test_type 2 and test_zhang_index set to
 * the tapped position plus one, so the first chapter is sent as 1 rather than 0.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.component.SelectBox;

class SelectBoxChapterListener implements AdapterView.OnItemClickListener {
    final KeMenuClickListener outerListener;
    final SelectBox box;

    SelectBoxChapterListener(KeMenuClickListener outerListener, SelectBox box) {
        this.outerListener = outerListener;
        this.box = box;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        box.dismiss();
        Intent intent = new Intent(outerListener.activity.context, KeTestActivity.class);
        intent.putExtra("kemu", outerListener.activity.kemuType);
        intent.putExtra("test_type", 2);
        intent.putExtra("test_zhang_index", index + 1);
        outerListener.activity.context.startActivity(intent);
    }
}
