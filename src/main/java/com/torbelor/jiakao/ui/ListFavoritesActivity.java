/*
 * Lists the saved favourites under the title 我的收藏 and opens a tapped one through
 * FavoritesItemClickListener; the back button in the title bar finishes the screen.
 */
package com.torbelor.jiakao.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.db.ListBeanDB;
import com.torbelor.jiakao.task.Task;

/**
 * The saved favourites; a tap opens one again.
 */
public class ListFavoritesActivity extends BaseActivity {

	ListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		initTitle("我的收藏", "");
		ListView listView = (ListView) findViewById(R.id.listView);
		adapter = new ListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new FavoritesItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading in onResume rather than onCreate reads the database again each time the screen
		// comes back to the front, so favourites saved elsewhere in the meantime show up.
		adapter.addItem(ListBeanDB.getAll());
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onMyClick(View v) {
		if (v.getId() == R.id.title_back) {
			finish();
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
	}

	@Override
	protected void handleTask(Task task) {
	}
}
