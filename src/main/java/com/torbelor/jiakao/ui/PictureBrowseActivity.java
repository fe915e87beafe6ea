/*
 * Full-screen pager over a list of image URLs passed in the launching intent. It opens at a given
 * index and shows a one-based "(current/total)" title, with each page held by an ImageFragment.
 * Share, save and wallpaper actions all work on the image at currentIndex by copying its
 * disk-cache file. Leaving through the back button or the back key always returns the current path
 * list as the activity result. removeImage keeps currentIndex and the title valid after a deletion
 * and finishes once no images remain.
 */
package com.torbelor.jiakao.ui;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.base.Config;
import com.torbelor.jiakao.task.Task;
import com.torbelor.jiakao.util.AppUtils;
import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.ImageResizer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public class PictureBrowseActivity extends BaseActivity {

    private PagerAdapter pagerAdapter;
    public ViewPager viewPager;
    TextView titleView;
    /**
     * Starts as an empty list so counts and the pager still work when the intent carries no list.
     */
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Index of the image that save, share and wallpaper act on; it is seeded from the intent.
     */
    int currentIndex;
    int imageCount;

    @SuppressWarnings("unchecked")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_browse);
        // The launching intent must carry extras; if the index extra is missing, getInt returns 0
        // and the first image is shown.
        currentIndex = this.getIntent().getExtras().getInt("key_image_list_index");
        Serializable list = this.getIntent().getExtras().getSerializable("key_image_list");
        // Only an ArrayList is taken; any other Serializable is ignored and the empty default
        // stays.
        if (list != null && list instanceof ArrayList) {
            imagePaths = (ArrayList<String>) list;
        }
        boolean showSet = getIntent().getBooleanExtra("set", false);
        // The layout_operate panel keeps its layout visibility unless the caller passes set =
        // true.
        if (showSet) {
            findViewById(R.id.layout_operate).setVisibility(View.VISIBLE);
        }
        initViews();
    }

    private void initViews() {
        titleView = (TextView) this.findViewById(R.id.pic_brow_title);
        findViewById(R.id.pic_brow_back).setVisibility(View.VISIBLE);
        findViewById(R.id.pic_brow_more).setVisibility(View.INVISIBLE);

        if (imagePaths != null) {
            imageCount = imagePaths.size();
            // The title is one-based: index 2 of 5 images reads (3/5).
            titleView.setText("(" + (currentIndex + 1) + "/" + (imageCount) + ")");
        }

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) this.findViewById(R.id.pic_brow_viewpgaer);
        viewPager.setAdapter(pagerAdapter);
        // The limit is the number of pages kept alive on each side of the current one. Newer
        // platforms keep 3 for smoother swiping, while older ones keep 1 to save memory.
        if (AppUtils.isHoneycombOrLater()) {
            viewPager.setOffscreenPageLimit(3); // pre cache
        } else {
            viewPager.setOffscreenPageLimit(1); // pre cache
        }
        // This runs before the page listener is attached, so the initial jump does not reach
        // PictureBrowsePageListener.
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnPageChangeListener(new PictureBrowsePageListener(this));
    }

    private void removeImage(int removeIndex) {
        // Indexes out of range are ignored. After a removal, currentIndex is clamped to the new
        // last image. For example, removing index 4 of 5 while currentIndex is 4 leaves 4 images,
        // currentIndex 3 and the title (4/4).
        if (removeIndex >= 0 && removeIndex < imagePaths.size()) {
            imagePaths.remove(removeIndex);

            imageCount = imagePaths.size();

            if (imageCount == 0) {
                // With nothing left to show, the empty list is returned to the caller right away.
                finishWithResult();
            } else {
                if (currentIndex > (imageCount - 1)) {
                    currentIndex = imageCount - 1;
                }
                titleView.setText("(" + (currentIndex + 1) + "/" + (imageCount) + ")");
                viewPager.setCurrentItem(currentIndex);
                // Because getItemPosition returns POSITION_NONE, this rebuilds every page instead
                // of keeping fragments bound to paths that have shifted.
                pagerAdapter.notifyDataSetChanged();
            }
        }
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        
        // The list goes back under the same key it arrived with, so the caller receives it
        // including any removals.
        intent.putExtra("key_image_list", imagePaths);
        PictureBrowseActivity.this.setResult(RESULT_OK, intent);
        PictureBrowseActivity.this.finish();
    }

    public void onBrowseClick(View view) {
        switch (view.getId()) {
            case R.id.pic_brow_back:
                finishWithResult();
                break;
            case R.id.pic_share:
                shareImage();
                break;
            case R.id.pic_save:
                saveImage();
                break;
            case R.id.pic_set_wallpaper:
                setAsWallpaper();
                break;
        }
    }

    private void shareImage() {
        // Sharing goes through saveImage, so a share also leaves a saved copy and shows its toast.
        // Nothing is shared when the image is not in the disk cache yet.
        String imagePath = saveImage();
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);

        // The JPEG type matches the .jpg name that saveImage gives the copy.
        intent.setType("image/jpeg");

        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, "分享给你");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    private String saveImage() {
        // Throws if currentIndex is outside imagePaths, for example when the list is empty.
        String imageUrl = imagePaths.get(currentIndex);
        ImageLoader imageLoader = ImageLoader.getInstance();

        // Returns the file the image loader cached for this URL. isFile is true only when the
        // image has already been downloaded to the disk cache.
        File image = imageLoader.getDiscCache().get(imageUrl);

        if (image.isFile()) {
            // The copy gets a .jpg suffix and leaves the cache folder by dropping /img-cache from
            // its path. With the cache directory set in SplashActivity, .../jiakao1/img-cache/abc
            // becomes .../jiakao1/abc.jpg.
            String imagePath = image.getAbsolutePath() + ".jpg";
            imagePath = imagePath.replace("/img-cache", "");
            File savedImage = new File(imagePath);
            FileUtils.getInstance().copyFile(image, savedImage);
            Toast.makeText(PictureBrowseActivity.this, "保存图片：" + imagePath, Toast.LENGTH_SHORT).show();
            return imagePath;
        }
        // An empty string means nothing was saved. shareImage and setAsWallpaper check this with
        // TextUtils.isEmpty.
        return "";
    }

    private String setAsWallpaper() {
        String imagePath = saveImage();
        if (!TextUtils.isEmpty(imagePath)) {
            WallpaperManager wallPaperManager = WallpaperManager.getInstance(this);
            // The saved copy is decoded at a reduced size derived from Config.EXACT_SCREEN_HEIGHT
            // before being passed to WallpaperManager.
            Bitmap bitmap = ImageResizer.decodeScaledFileToWidth(imagePath, Config.EXACT_SCREEN_HEIGHT);
            try {
                wallPaperManager.setBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Toast.makeText(PictureBrowseActivity.this, "设置壁纸成功", Toast.LENGTH_SHORT).show();
            return imagePath;
        }
        return "";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that the result list is set before finishing, instead of the
        // default finish with no result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds pages from the current imagePaths. FragmentStatePagerAdapter saves and restores the
     * state of pages that go off screen.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String imagePath = imagePaths.get(position);
            ImageFragment fragment = new ImageFragment(imagePath);

            return fragment;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fragment restored from saved state can come back for this position, so its image
            // source is reset to the current path. This matters after removals shift the list.
            ImageFragment fragment = (ImageFragment) super.instantiateItem(container, position);
            fragment.setImageSource(imagePaths.get(position));
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // 不能复用同一个Fragment对象，force refresh image
            return POSITION_NONE;
        }
    }

    @Override
    protected void dispatchMessage(BaseActivity activity, Message msg) {

    }

    @Override
    protected void handleTask(Task task) {

    }

    @Override
    protected void onMyClick(View v) {

    }

}
