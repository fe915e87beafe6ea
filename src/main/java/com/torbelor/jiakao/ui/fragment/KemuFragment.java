/*
 * Shows the practice menu of one subject, which the "kemu" argument chooses. Either the title bar
 * shows the subject's name or the bar is hidden. One click listener serves all eight hexagon
 * buttons. getChapterNames picks the chapter list from the subject and Constant.mCarType.
 */
package com.torbelor.jiakao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.component.SixangleImageView;

/**
 * One subject's page (科目一 or 科目四): the hexagon menu of its practice modes.
 */
public class KemuFragment extends BaseFragment {
    /**
     * Every id must name a SixangleImageView in fragment_kemu; the cast below fails otherwise.
     */
    private static final int[] MENU_IDS = { R.id.mtc_ke_menu_moni, R.id.mtc_ke_menu_shunxu, R.id.mtc_ke_menu_zhangjie,
            R.id.mtc_ke_menu_bydiff, R.id.mtc_ke_menu_wrong, R.id.mtc_ke_menu_collection, R.id.mtc_ke_menu_my,
            R.id.mtc_ke_menu_mustterms };

    int mKemu;

    public static KemuFragment newInstanceWithTitle(int kemu, boolean withTitle) {
        KemuFragment fragment = new KemuFragment();
        Bundle args = new Bundle();
        args.putInt("kemu", kemu);
        args.putBoolean("with_title", withTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_kemu, container, false);
        // A missing "kemu" argument falls back to 1.
        mKemu = getArguments().getInt("kemu", 1);
        if (getArguments().getBoolean("with_title")) {
            ((TextView) rootView.findViewById(R.id.title_text)).setText(mKemu == 1 ? "科目一" : "科目四");
        } else {
            rootView.findViewById(R.id.title_back_layout).setVisibility(View.GONE);
        }
        // A single listener is shared, so it must tell the buttons apart by the view it receives.
        KemuClickListener listener = new KemuClickListener(this);
        for (int id : MENU_IDS) {
            ((SixangleImageView) rootView.findViewById(id)).setOnSexangleImageClick(listener);
        }
        return rootView;
    }

    /** The chapters of this subject for the car type: 科目一 has its own for 客车 and 货车. */
    String[] getChapterNames() {
        // Subject 4 always uses kemu4_zhang. Subject 1 with car type 2 uses a1kemu1_zhang, with
        // type 3 a2kemu1_zhang, and otherwise kemu1_zhang.
        int res = mKemu == 1 ? R.array.kemu1_zhang : R.array.kemu4_zhang;
        if (mKemu == 1 && Constant.mCarType == 2) {
            res = R.array.a1kemu1_zhang;
        }
        if (mKemu == 1 && Constant.mCarType == 3) {
            res = R.array.a2kemu1_zhang;
        }
        return getResources().getStringArray(res);
    }
}
