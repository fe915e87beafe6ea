/*
 * Item handler for the question-type drop-down built by KeMenuClickListener. It closes the box,
 * then starts KeTestActivity with kemuType, test_type 5 and test_type_index set to the tapped
 * position unchanged, so unlike the chapter picker it stays zero-based.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.component.SelectBox;

class SelectBoxTypeListener implements AdapterView.OnItemClickListener {
    final KeMenuClickListener outerListener;
    final SelectBox box;

    SelectBoxTypeListener(KeMenuClickListener outerListener, SelectBox box) {
        this.outerListener = outerListener;
        this.box = box;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        box.dismiss();
        Intent intent = new Intent(outerListener.activity.context, KeTestActivity.class);
        intent.putExtra("kemu", outerListener.activity.kemuType);
        intent.putExtra("test_type", 5);
        intent.putExtra("test_type_index", index);
        outerListener.activity.context.startActivity(intent);
    }
}
