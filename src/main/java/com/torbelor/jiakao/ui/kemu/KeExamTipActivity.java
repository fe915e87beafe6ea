/*
 * Shows the intro screen for a mock exam of one subject. If a login response is stored, it shows
 * the user's name, avatar and gender badge; it also shows the subject and vehicle label and the
 * exam rules. Both start buttons open KeExamActivity with the same subject and close this screen.
 * The second button also asks the exam to prefer questions not yet answered.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;
import com.torbelor.jiakao.ui.component.BadgeView;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 模拟考试界面
 * 
 */
public class KeExamTipActivity extends BaseActivity {
    
    /**
     * Comes from the "kemu" extra with a default of 1. Any value other than 1 is shown as subject
     * four.
     */
    private int kemuType;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ke1exam_tip_activity);
        
        kemuType = getIntent().getIntExtra("kemu", 1);
        
        initTitle("模拟考试", "");
        
        setupViews();
    }
    
    private void setupViews() {
        ImageView avatar = (ImageView) findViewById(R.id.imageView_avatar);
        
        String loginUserInfo = PrefsUtil.getString("key_user_login_ok_response");
        if (!TextUtils.isEmpty(loginUserInfo)) {
            UserBean userbean = JsonUtils.fromJson(loginUserInfo, UserBean.class);
            TextView name = (TextView) findViewById(R.id.textView_name);
            name.setText(userbean.getUserName());
            BadgeView iconBadgeView = new BadgeView(context, avatar);
            // Only the exact value "female" gets the female badge; any other value gets the male
            // icon.
            if (userbean.getUserSex().equals("female")) {
                iconBadgeView.setImageResource(R.drawable.icon_female);
            } else {
                iconBadgeView.setImageResource(R.drawable.icon_male);
            }
            iconBadgeView.show();
            ImageLoader.getInstance().displayImage(userbean.getUserIcon(), avatar);
        } else {
            // Without a stored login, the avatar gets a click listener instead of the user's
            // details.
            avatar.setOnClickListener(new KeExamTipStartListener(this));
        }
        
        TextView kemuText = (TextView) findViewById(R.id.textView_cartype);
        String sKemuType = "科目" + (kemuType == 1 ? "一" : "四");
        // Car types 2 and 3 get their own labels, and any other value is labelled as a small car.
        if (Constant.mCarType == 2)
            sKemuType += " | 客车";
        else if (Constant.mCarType == 3)
            sKemuType += " | 货车";
        else
            sKemuType += " | 小车";
        kemuText.setText(sKemuType);
        
        TextView contentText = (TextView) findViewById(R.id.textView_content);
        StringBuffer buffer = new StringBuffer();
        // The question count and wrong-answer limit follow the subject: 100 and 10 for subject
        // one, 50 and 5 otherwise. The text goes through Html.fromHtml, so each <br> starts a new
        // line.
        buffer.append("考试题数：" + (kemuType == 1 ? 100 : 50))
                .append("<br>考试时间：30分钟")
                .append("<br>合格标准：满分100，90合格")
                .append("<br>(错" + (kemuType == 1 ? 10 : 5) + "题以上不合格)");
        contentText.setText(Html.fromHtml(buffer.toString()));
    }
    
    final void cleanup() {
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
        
        if (v.getId() == R.id.button1) {
            Intent intent = new Intent(context, KeExamActivity.class);
            intent.putExtra("kemu", kemuType);
            context.startActivity(intent);
            // Finishing here keeps this screen out of the back stack, so back from the exam does
            // not return to it.
            finish();
        }
        
        if (v.getId() == R.id.button2) {
            Intent intent = new Intent(context, KeExamActivity.class);
            intent.putExtra("kemu", kemuType);
            // With "load" true, the exam first draws from rows whose history is 0 and uses the
            // full table when too few remain.
            intent.putExtra("load", true);
            context.startActivity(intent);
            finish();
        }
    }
}
