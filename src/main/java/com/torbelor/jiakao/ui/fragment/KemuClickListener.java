/*
 * Dispatches taps on the SixangleImageView menu of a KemuFragment. Most items start an activity at
 * once, while the chapter and type items first open a SelectBox whose row listener starts the test
 * later. The listener reads fragment.activity, fragment.mKemu and fragment.rootView on each tap,
 * so it relies on them being set when a tap arrives.
 */
package com.torbelor.jiakao.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.ListJsonActivity;
import com.torbelor.jiakao.ui.component.SelectBox;
import com.torbelor.jiakao.ui.component.SixangleImageView;
import com.torbelor.jiakao.ui.kemu.KeExamTipActivity;
import com.torbelor.jiakao.ui.kemu.KeTestActivity;
import com.torbelor.jiakao.ui.kemu.MineActivity;

/**
 * Menu for one subject page. Every launch passes fragment.mKemu as "kemu", and test_type picks the
 * mode: 1 in order, 3 wrong answers, 4 collection, while 2 and 5 come from the chapter and type
 * pickers.
 */
class KemuClickListener implements SixangleImageView.OnSexangleImageClickListener {
    final KemuFragment fragment;

    KemuClickListener(KemuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below fall through and do nothing.
        switch (v.getId()) {
            case R.id.mtc_ke_menu_moni:
                // 模拟考试
                Intent intent1 = new Intent(fragment.activity, KeExamTipActivity.class);
                intent1.putExtra("kemu", fragment.mKemu);
                fragment.activity.startActivity(intent1);
                break;
            case R.id.mtc_ke_menu_shunxu:
                // 顺序练习
                Intent intent2 = new Intent(fragment.activity, KeTestActivity.class);
                intent2.putExtra("kemu", fragment.mKemu);
                intent2.putExtra("test_type", 1);
                fragment.activity.startActivity(intent2);
                break;
            case R.id.mtc_ke_menu_zhangjie:
                // 章节练习
                SelectBox selectBox2 = new SelectBox(fragment.activity, "选择章节");
                // The box is shown first and filled afterwards; update() comes after addDatas so
                // the already shown box reflects the new rows.
                selectBox2.showAtLocation(fragment.rootView, Gravity.TOP, 0, 0);
                selectBox2.addDatas(fragment.getChapterNames());
                selectBox2.update();
                // The row listener gets this box so it can dismiss it, and this listener so it can
                // reach the fragment.
                selectBox2.setOnItemClick(new ChapterItemClickListener(this, selectBox2));
                break;
            case R.id.mtc_ke_menu_bydiff:
                // 分类练习
                SelectBox selectBox3 = new SelectBox(fragment.activity, "不同题型");
                selectBox3.showAtLocation(fragment.rootView, Gravity.TOP, 0, 0);
                // Only mKemu 1 uses the kemu1_type names; every other value, such as 4, gets
                // kemu4_type, and the tapped row's position is what TypeItemClickListener sends.
                String[] testTypeNames = fragment.mKemu == 1 ? fragment.getResources().getStringArray(R.array.kemu1_type)
                        : fragment.getResources().getStringArray(R.array.kemu4_type);
                selectBox3.addDatas(testTypeNames);
                selectBox3.update();
                selectBox3.setOnItemClick(new TypeItemClickListener(this, selectBox3));
                break;
            case R.id.mtc_ke_menu_wrong:
                // 我的错题
                Intent intent3 = new Intent(fragment.activity, KeTestActivity.class);
                intent3.putExtra("kemu", fragment.mKemu);
                intent3.putExtra("test_type", 3);
                fragment.activity.startActivity(intent3);
                break;
            case R.id.mtc_ke_menu_collection:
                // 我的收藏
                Intent intent4 = new Intent(fragment.activity, KeTestActivity.class);
                intent4.putExtra("kemu", fragment.mKemu);
                intent4.putExtra("test_type", 4);
                fragment.activity.startActivity(intent4);
                break;
            case R.id.mtc_ke_menu_my:
                // 我的
                Intent intent5 = new Intent(fragment.activity, MineActivity.class);
                fragment.activity.startActivity(intent5);
                break;
            case R.id.mtc_ke_menu_mustterms:
                // 必过秘籍
                ListBean bean = new ListBean();
                bean.title = "必过秘籍";
                bean.type = "listjson";
                bean.url = "webkelusum" + fragment.mKemu;
                Intent intent6 = new Intent(fragment.activity, ListJsonActivity.class);
                // The bean is sent whole, and its title and url are also sent as separate extras.
                intent6.putExtra("bean", bean);
                intent6.putExtra("title", bean.title);
                intent6.putExtra("url", bean.url);
                fragment.activity.startActivity(intent6);
                break;
        }
    }
}
