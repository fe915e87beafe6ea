/*
 * Lists stored result records: onCreate passes everything from ResultDB.getAll to a MineAdapter
 * for the list view in one step, and the title back button closes the screen.
 */
package com.torbelor.jiakao.ui.kemu;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.db.ResultDB;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.ui.BaseActivity;

public class MineActivity extends BaseActivity{
	private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine);
		initTitle("我的记录", "");
		listView = (ListView)findViewById(R.id.listView1);
		
		MineAdapter mineAdapter = new MineAdapter(context);
		// Records are read once on the main thread, so the list does not refresh while the screen
		// stays open.
		mineAdapter.addItem(ResultDB.getAll());
		listView.setAdapter(mineAdapter);
	}

	@Override
	protected void dispatchMessage(BaseActivity mActivity, Message msg){
	}
	
	@Override
	protected void handleTask(Task task){
	}
	
	@Override
	protected void onMyClick(View view){
		if(view.getId() == R.id.title_back){
			finish();
		}
	}
}
