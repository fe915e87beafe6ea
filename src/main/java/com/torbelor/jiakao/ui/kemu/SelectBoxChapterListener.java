package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.component.SelectBox;

/**
 * Starts a chapter test (test_type 2) for the row picked in the chapter box.
 */
class SelectBoxChapterListener implements AdapterView.OnItemClickListener {
    final KeMenuClickListener parent;
    final SelectBox box;

    SelectBoxChapterListener(KeMenuClickListener parent, SelectBox box) {
        this.parent = parent;
        this.box = box;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long l) {
        box.dismiss();
        Intent intent = new Intent(this.parent.activity.context, KeTestActivity.class);
        intent.putExtra("kemu", this.parent.activity.kemuType);
        intent.putExtra("test_type", 2);
        // Chapter numbers are 1-based: the first row sends 1.
        intent.putExtra("test_zhang_index", index + 1);
        this.parent.activity.context.startActivity(intent);
    }
}
