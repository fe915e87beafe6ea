package com.torbelor.jiakao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void theSplashGivesWayToTheMainScreen() throws Exception {
		MainTabActivity main = Host.launch();
		Host.until(() -> true);
		assertTrue(main.findViewById(R.id.main_bottombar).isShown());
	}
}
