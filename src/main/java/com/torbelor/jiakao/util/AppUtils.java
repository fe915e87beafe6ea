package com.torbelor.jiakao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.torbelor.jiakao.base.Constant;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BroswerActivity;
import com.torbelor.jiakao.ui.ListJsonActivity;
import com.torbelor.jiakao.ui.VideoBroswerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Small helpers the screens share.
 */
public final class AppUtils {
	private static final Random RANDOM = new Random();

	public static int getStatusBarHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	/** One of the app's background colours, picked at random. */
	public static int getRandomColor() {
		return Color.parseColor(Constant.BG_COLOR_LIST[RANDOM.nextInt(Constant.BG_COLOR_LIST.length)]);
	}

	public static void showShortToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/** A text file of the assets, as UTF-8; "" where it cannot be read. */
	public static String readAssetFile(Context context, String name) {
		try (InputStream in = context.getAssets().open(name)) {
			return FileUtils.getInstance().readStreamToString(in);
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * `count` distinct numbers from 1 to `max`, in random order; all of them, shuffled, where
	 * `max` is less than `count`.
	 */
	public static int[] generateDistinctRandoms(int max, int count) {
		List<Integer> numbers = new ArrayList<Integer>();
		for (int i = 1; i <= max; i++) {
			numbers.add(i);
		}
		Collections.shuffle(numbers, RANDOM);
		int[] result = new int[Math.min(max, count)];
		for (int i = 0; i < result.length; i++) {
			result[i] = numbers.get(i);
		}
		return result;
	}

	/**
	 * Opens a list entry: a "listjson" entry in ListJsonActivity, a youku link in
	 * VideoBroswerActivity, anything else in BroswerActivity.
	 */
	public static void openListBean(Context context, ListBean bean) {
		Class<?> cls = BroswerActivity.class;
		if ("listjson".equals(bean.type)) {
			cls = ListJsonActivity.class;
		} else if (bean.url.contains("youku.com")) {
			cls = VideoBroswerActivity.class;
		}
		Intent intent = new Intent(context, cls);
		intent.putExtra("title", bean.title);
		intent.putExtra("url", bean.url);
		intent.putExtra("bean", bean);
		context.startActivity(intent);
	}

	/** The size of the image cache, e.g. "1.5M". */
	public static String getImageCacheSize() {
		long bytes = FileUtils.getInstance().sizeOf(new File(Constant.getImageCacheRootPath()));
		return String.format("%.1fM", bytes / 1024f / 1024f);
	}

	/**
	 * Shares a picture of what the activity shows now, saved as screenshot.png in the app's
	 * folder.
	 */
	public static void shareScreenshot(Activity activity) {
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File file = new File(Constant.getCacheRootPath(), "screenshot.png");
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			showShortToast(activity, "截图失败");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		activity.startActivity(Intent.createChooser(intent, "分享"));
	}

	/** A platform WebView with scripts on, its links kept inside, its progress on the bar. */
	public static void setupWebView(WebView webView, final ProgressBar progressBar) {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				progressBar.setProgress(progress);
				progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
			}
		});
	}

	private AppUtils() {
	}
}
