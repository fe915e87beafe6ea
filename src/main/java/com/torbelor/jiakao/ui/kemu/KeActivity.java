/*
 * Shows a hexagon menu with one item per entry of kemu_array, and every item shares one
 * KeMenuClickListener. It also picks the chapter-name array for the subject given in the intent
 * and the current car type. The title's back button closes the screen.
 */
package com.torbelor.jiakao.ui.kemu;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.SixangleImageView;
import com.torbelor.jiakao.ui.component.SixangleViewGroup;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class KeActivity extends BaseActivity implements View.OnClickListener {
    
    /**
     * Added to each item's index to form its view id, so the third item gets 0x10002.
     */
    static final int ID_BASE = 0x10000;
    
    private SixangleViewGroup sexangleGroup;
    
    int kemuType;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ke1_six_activity);
        
        // Falls back to subject 1 when the intent has no "kemu" extra.
        kemuType = getIntent().getIntExtra("kemu", 1);
        
        String title = getIntent().getStringExtra("title");
        initTitle(title, "");
        
        sexangleGroup = (SixangleViewGroup) findViewById(R.id.sexangleView);
        addKemuViews();
    }
    
    @Override
    protected void dispatchMessage(BaseActivity activity, Message msg) {
    }
    
    @Override
    protected void handleTask(Task task) {
    }
    
    @Override
    public void onMyClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
    
    @Override
    public void onClick(View view) {
        onMyClick(view);
    }
    
    public void addKemuViews() {
        String[] kemuStrs = getResources().getStringArray(R.array.kemu_array);
        for (int kemu = 0; kemu < kemuStrs.length; kemu++) {
            SixangleImageView.SexangleItem item = new SixangleImageView.SexangleItem();
            // Position and index are both set to the array index, so they always match here.
            item.setPosition(kemu);
            item.setIndex(kemu);
            item.setTextSize(28f);
            item.setText(kemuStrs[kemu]);
            SixangleImageView itemView = new SixangleImageView(this, item);
            itemView.setId(ID_BASE + kemu);
            itemView.setOnSexangleImageClick(clickListener);
            sexangleGroup.addView(itemView);
        }
    }
    
    /**
     * Field initializers run during construction, before onCreate, so this listener already exists
     * when addKemuViews gives it to each item.
     */
    SixangleImageView.OnSexangleImageClickListener clickListener = new KeMenuClickListener(this);
    
    final String[] getChapterNames() {
        // Subject 1 starts from kemu1_zhang, and any other subject uses kemu4_zhang. For subject 1
        // only, car types 2 and 3 switch to their own arrays.
        int res = kemuType == 1 ? R.array.kemu1_zhang : R.array.kemu4_zhang;
        if (kemuType == 1) {
            if (Constant.mCarType == 2)
                res = R.array.a1kemu1_zhang;
            if (Constant.mCarType == 3)
                res = R.array.a2kemu1_zhang;
        }
        return getResources().getStringArray(res);
    }
    
}
