package com.torbelor.jiakao.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.torbelor.jiakao.Host;
import com.torbelor.jiakao.bean.BaseBean;
import com.torbelor.jiakao.bean.ImageBean;
import com.torbelor.jiakao.bean.JsonListBean;
import com.torbelor.jiakao.bean.ListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	static class Answer implements Callback<Object> {
		Object body;
		RetrofitError error;
		Thread thread;

		@Override
		public void success(Object o, Response response) {
			body = o;
			thread = Thread.currentThread();
		}

		@Override
		public void failure(RetrofitError e) {
			error = e;
			thread = Thread.currentThread();
		}

		boolean came() {
			return thread != null;
		}
	}

	@Before
	public void serve() throws Exception {
		Host.serve();
	}

	@Test
	public void aNamedListComesToTheMainThread() throws Exception {
		Answer answer = new Answer();
		new ListService(RuntimeEnvironment.getApplication()).start("kelusum2", answer);
		Host.until(answer::came);

		assertSame(Looper.getMainLooper().getThread(), answer.thread);
		@SuppressWarnings("unchecked")
		JsonListBean<ListBean> list = (JsonListBean<ListBean>) answer.body;
		assertEquals(7, list.data.size());
		assertEquals("倒车入库要点", list.data.get(0).title);
		assertTrue(list.data.get(0).url.startsWith(com.torbelor.jiakao.base.Constant.SERVER_URL + "k2/"));
	}

	@Test
	public void aMissingListFails() throws Exception {
		Answer answer = new Answer();
		new ListService(RuntimeEnvironment.getApplication()).start("no-such-list", answer);
		Host.until(answer::came);

		assertNotNull(answer.error);
		assertEquals(404, answer.error.getResponse().getStatus());
	}

	@Test
	public void theImageListComesPagedAndFiltered() throws Exception {
		ImageService service = new ImageService(RuntimeEnvironment.getApplication());
		Answer answer = new Answer();
		service.start(40, 20, "壁纸", "名车", "", answer);
		Host.until(answer::came);

		BaseBean page = (BaseBean) answer.body;
		assertEquals(2, service.page);
		assertEquals(45, page.totalNum);
		assertEquals(5, page.data.size());

		Answer models = new Answer();
		new ImageService(RuntimeEnvironment.getApplication()).start(0, 20, "壁纸", "美女", "车模", models);
		Host.until(models::came);
		BaseBean filtered = (BaseBean) models.body;
		assertEquals(20, filtered.totalNum);
		for (ImageBean image : filtered.data) {
			assertTrue(image.image_url.contains("/images/model_"));
		}
	}
}
