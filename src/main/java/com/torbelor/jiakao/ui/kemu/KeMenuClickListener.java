/*
 * Routes taps on the subject menu's hexagon images to the matching screen, keyed by view id. Most
 * items start an activity with an Intent that carries kemuType, and the KeTestActivity entries add
 * a test_type of 0, 3 or 4 for the receiving screen to read. Two items open a SelectBox drop-down
 * under the title bar instead, and the item listener of that box starts the test. Another item
 * opens ListJsonActivity with a ListBean. Every case returns right after its action.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.ListJsonActivity;
import com.torbelor.jiakao.ui.component.SelectBox;
import com.torbelor.jiakao.ui.component.SixangleImageView;

class KeMenuClickListener implements SixangleImageView.OnSexangleImageClickListener {
    final KeActivity activity;

    KeMenuClickListener(KeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // View ids are ID_BASE plus the item's index in kemu_array. Any other id does nothing.
        switch (view.getId()) {
            case KeActivity.ID_BASE + 6:
                // Index 6 opens MineActivity and, unlike the other entries, passes no extras.
                Intent intent = new Intent(activity.context, MineActivity.class);
                activity.context.startActivity(intent);
                return;
            case KeActivity.ID_BASE + 5:
                // Index 5 starts KeTestActivity with test_type 4; the intent variable declared in
                // the first case is reused here because all cases share one switch scope.
                intent = new Intent(activity.context, KeTestActivity.class);
                intent.putExtra("kemu", activity.kemuType);
                intent.putExtra("test_type", 4);
                activity.context.startActivity(intent);
                return;
            case KeActivity.ID_BASE + 7:
                // Index 7 builds a ListBean whose url is "webkelusum" followed by kemuType, so
                // kemuType 1 gives webkelusum1; the title and url are also passed as separate
                // extras next to the bean.
                ListBean bean = new ListBean();
                bean.title = "必过秘籍";
                bean.type = "listjson";
                bean.url = "webkelusum" + activity.kemuType;
                intent = new Intent(activity.context, ListJsonActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("title", bean.title);
                intent.putExtra("url", bean.url);
                activity.context.startActivity(intent);
                return;
            case KeActivity.ID_BASE + 1:
                // Index 1 starts KeTestActivity with test_type 0.
                intent = new Intent(activity.context, KeTestActivity.class);
                intent.putExtra("kemu", activity.kemuType);
                intent.putExtra("test_type", 0);
                activity.context.startActivity(intent);
                return;
            case KeActivity.ID_BASE + 3:
                // Index 3 opens a type picker anchored under title_back_layout, filled from
                // kemu1_type when kemuType is 1 and from kemu4_type for any other value.
                final SelectBox box1 = new SelectBox(activity.context, "不同题型");
                box1.showAsDropDown(activity.findViewById(R.id.title_back_layout), 0, 0);
                box1.addDatas(activity.getResources().getStringArray(activity.kemuType == 1 ? R.array.kemu1_type : R.array.kemu4_type));
                box1.update();
                // The listener gets this object and the box, so it can dismiss the box and reach
                // the activity through outerListener.
                box1.setOnItemClick(new SelectBoxTypeListener(this, box1));
                return;
            case KeActivity.ID_BASE + 2:
                // Index 2 lists the activity's chapter names; SelectBoxChapterListener turns the
                // tapped position into a one-based chapter number.
                final SelectBox box = new SelectBox(activity.context, "选择章节");
                box.showAsDropDown(activity.findViewById(R.id.title_back_layout), 0, 0);
                box.addDatas(activity.getChapterNames());
                box.update();
                box.setOnItemClick(new SelectBoxChapterListener(this, box));
                return;
            case KeActivity.ID_BASE:
                // Index 0 goes to KeExamTipActivity and passes only kemuType.
                intent = new Intent(activity.context, KeExamTipActivity.class);
                intent.putExtra("kemu", activity.kemuType);
                activity.context.startActivity(intent);
                return;
            case KeActivity.ID_BASE + 4:
                // Index 4 starts KeTestActivity with test_type 3.
                intent = new Intent(activity.context, KeTestActivity.class);
                intent.putExtra("kemu", activity.kemuType);
                intent.putExtra("test_type", 3);
                activity.context.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
