/*
 * Checks the about screen end to end. Built through setup, it must show its title and a rate
 * button whose click starts a view intent for the app's market page, and its back arrow must
 * finish it.
 */
package com.torbelor.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torbelor.jiakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsItsTitleRatesTheAppAndGoesBack() {
		ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
		AboutActivity activity = controller.get();
		assertEquals("关于", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
		TextView more = activity.findViewById(R.id.title_more);
		assertEquals("赞", more.getText().toString());

		// The click is expected to start an activity rather than act in place, so the shadow's
		// next started intent holds it.
		more.performClick();
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.torbelor.jiakao", market.getDataString());

		activity.findViewById(R.id.title_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
