/*
 * Click handler on a test question's answer text. The first tap replaces the text with a fixed
 * prefix, the nextline string and the bean's desc. Later taps find nextline already in the text
 * and leave it unchanged.
 */
package com.torbelor.jiakao.ui.kemu;

import android.view.View;
import android.widget.TextView;

import com.torbelor.jiakao.R;

class KeTestAnswerHintListener implements View.OnClickListener {
    final KeTestFragment fragment;

    KeTestAnswerHintListener(KeTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TextView textView = (TextView) view;
        String hint = this.fragment.activity.getString(R.string.nextline);
        if (!textView.getText().toString().contains(hint)) {
            textView.setText("恭喜，答对了" + hint + this.fragment.bean.desc);
        }
    }
}
