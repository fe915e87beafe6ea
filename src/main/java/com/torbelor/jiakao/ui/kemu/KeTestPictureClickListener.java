/*
 * Opens PictureBrowseActivity for one image. The path given at construction is wrapped in a
 * one-item ArrayList and passed under key_image_list, and the activity is started from the
 * fragment's activity, so the browser always receives a single-entry list.
 */
package com.torbelor.jiakao.ui.kemu;

import android.content.Intent;
import android.view.View;

import com.torbelor.jiakao.ui.PictureBrowseActivity;

import java.util.ArrayList;

class KeTestPictureClickListener implements View.OnClickListener {
    final KeTestFragment fragment;
    final String imagePath;

    KeTestPictureClickListener(KeTestFragment fragment, String imagePath) {
        this.fragment = fragment;
        this.imagePath = imagePath;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.activity, PictureBrowseActivity.class);
        ArrayList<String> list = new ArrayList<String>();
        list.add(this.imagePath);
        intent.putExtra("key_image_list", list);
        this.fragment.activity.startActivity(intent);
    }
}
