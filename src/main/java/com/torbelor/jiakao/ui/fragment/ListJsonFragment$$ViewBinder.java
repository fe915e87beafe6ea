/*
 * Connects ListJsonFragment's listView1 field to the view with id listView1 in the given source,
 * and clears it again on unbind. The view is required, so bind fails if it is missing.
 */
package com.torbelor.jiakao.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.torbelor.jiakao.R;

public class ListJsonFragment$$ViewBinder<T extends ListJsonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.listView1, "field 'listView1'");
  }

  @Override public void unbind(T target) {
    target.listView1 = null;
  }
}
