/*
 * Handles a pick in the car-type dialog: it closes the box, stores the choice as a car type both
 * in Constant.mCarType and in preferences, posts a LoginEvent on the shared bus, then runs
 * MainTabActivity.checkLogin.
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.torbelor.jiakao.base.BusProvider;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.ui.component.CarSelectBox;
import com.torbelor.jiakao.util.PrefsUtil;

final class CarTypeClickListener implements AdapterView.OnItemClickListener{
    private final CarSelectBox carSelectBox;
    private final Context context;

    CarTypeClickListener(CarSelectBox carSelectBox, Context context) {
        this.carSelectBox = carSelectBox;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        carSelectBox.dismiss();
        // List positions start at 0 and stored types start at 1, so the first row (position 0) is
        // saved as type 1.
        Constant.mCarType = position+1;
        PrefsUtil.putInt("key_car_type",position+1);
        LoginEvent event = new LoginEvent();
        BusProvider.getInstance().post(event);
        MainTabActivity.checkLogin(context);
    }
}
