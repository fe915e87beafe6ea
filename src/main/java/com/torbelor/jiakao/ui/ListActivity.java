package com.torbelor.jiakao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ListView;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.task.Task;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ListActivity extends BaseActivity {

	private ActivityHandler<ListActivity> handler;
	private ListView listView;
	private ListAdapter adapter;
	ArrayList<ListBean> beans = new ArrayList<ListBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_list);
		handler = new ActivityHandler<ListActivity>(this);

		// 加载集合
		loadList();

	}

	// 加载数据
	private void loadList() {
		String title = getIntent().getStringExtra("title");
		String path = getIntent().getStringExtra("path");
		initTitle(title, "");

		// ~~加载集合
		listView = (ListView) findViewById(R.id.listView);
		adapter = new ListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ListItemClickListener(this));

		// ~~读取集合
		String[] lines = readAsset(this, path + "/read.txt").split("\r\n");
		for (String line : lines) {
			String[] parts = line.split("-");
			// Only lines with exactly one dash are kept: "Intro-a.html" gives title "Intro" and
			// target "a.html", while a title or target containing another dash yields three parts
			// and the line is skipped.
			if (parts.length == 2) {
				ListBean bean = new ListBean();
				bean.title = parts[0];
				if (URLUtil.isNetworkUrl(parts[1])) {
					bean.url = parts[1];
				} else {
					// ~~加载asset下的html
					bean.url = "file:///android_asset/" + path + "/" + parts[1];
				}
				beans.add(bean);
			}
		}
		// beans is a field that is never cleared, so every loadList call appends to it before the
		// whole list is passed to the adapter.
		adapter.addItem(beans);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onMyClick(View view) {
		switch (view.getId()) {
		case R.id.title_back:
			finish();
			break;
		}
	}

	@Override
	protected void dispatchMessage(BaseActivity act, Message msg) {
		if (msg.what == 1) {
			Task task = (Task) msg.obj;
			if (task.type == 0) {
				if (task.isSuccess) {

				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void handleTask(Task task) {
		// dispatchMessage only reacts to what == 1, so the task is wrapped under that code.
		Message msg = new Message();
		msg.obj = task;
		msg.what = 1;
		handler.sendMessage(msg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {

		}
		return super.onKeyDown(keyCode, event);
	}

	// 读取asset中的文件
	public static String readAsset(Context context, String path_name) {
		// try-with-resources closes the reader and with it the asset stream, on success and on
		// failure alike.
		try (InputStreamReader reader = new InputStreamReader(context.getResources().getAssets()
				.open(path_name))) {
			BufferedReader bufferedReader = new BufferedReader(reader);
			String result = "";
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				result += line + "\r\n";
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any failure, such as a missing asset or a read error, is printed and turned into an
		// empty string instead of an exception.
		return "";
	}

}
