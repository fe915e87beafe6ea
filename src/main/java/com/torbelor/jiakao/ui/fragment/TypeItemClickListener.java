/*
 * Handles a tap on a row of the question-type picker from KemuClickListener: it closes the picker,
 * then starts KeTestActivity for the fragment's mKemu in test_type 5.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.ui.component.SelectBox;
import com.torbelor.jiakao.ui.kemu.KeTestActivity;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
    final KemuClickListener outerListener;
    final SelectBox box;

    TypeItemClickListener(KemuClickListener outerListener, SelectBox box) {
        this.outerListener = outerListener;
        this.box = box;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        box.dismiss();
        Intent intent = new Intent(outerListener.fragment.activity, KeTestActivity.class);
        intent.putExtra("kemu", outerListener.fragment.mKemu);
        intent.putExtra("test_type", 5);
        // Unlike the chapter picker, the index is sent 0-based: the first row sends
        // test_type_index 0.
        intent.putExtra("test_type_index", position);
        outerListener.fragment.activity.startActivity(intent);
    }
}
