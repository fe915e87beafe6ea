/*
 * Binds the views of a KeluFragment2 layout to its fields and attaches click listeners to two text
 * views, in ButterKnife's view binder form. bind looks up each view by id, casts it to the field's
 * type and assigns it, so it must run before the fragment touches those fields; unbind clears the
 * same five fields again.
 */
package com.torbelor.jiakao.ui.kelu;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.ui.component.NoScrollGridView;
import com.torbelor.jiakao.ui.component.NoScrollListView;
import com.torbelor.jiakao.ui.component.viewpagerindicator.CirclePageIndicator;

public class KeluFragment2$$ViewBinder<T extends KeluFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // each of these ids must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The description names clickMore1, the fragment method that the listener on textView1 stands
    // for.
    view = finder.findRequiredView(source, R.id.textView1, "method 'clickMore1'");
    view.setOnClickListener(
      new MoreOneClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.textView2, "method 'clickMore2'");
    view.setOnClickListener(
      new MoreTwoClickListener(this, target)
    );
  }

  /**
   * Only the five view fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.pager = null;
    target.indicator = null;
    target.gridView = null;
    target.listView = null;
  }
}
