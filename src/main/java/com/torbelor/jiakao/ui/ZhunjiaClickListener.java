/*
 * Click listener that opens BroswerActivity on a fixed page about licence vehicle classes and
 * their codes. The title and URL are passed twice: as separate "title" and "url" extras, and
 * inside a ListBean under "bean".
 */
package com.torbelor.jiakao.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbelor.jiakao.bean.ListBean;

final class ZhunjiaClickListener implements View.OnClickListener{

    private final Context context;

    ZhunjiaClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ListBean bean = new ListBean();
        bean.title = "准驾车型分类与代号";
        bean.url = "http://www.driving-guide.example/jiakao4/k0/zhunjia.html";
        Intent intent = new Intent(context,BroswerActivity.class);
        intent.putExtra("title", bean.title);
        intent.putExtra("url", bean.url);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
}
