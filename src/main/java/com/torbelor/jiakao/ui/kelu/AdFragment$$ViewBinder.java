/*
 * Connects AdFragment to its layout for ButterKnife. bind finds the image and text views in the
 * source, stores them in the fragment's fields and routes image clicks through
 * AdImageClickListener. unbind clears both fields so the fragment keeps no views after its view is
 * gone.
 */
package com.torbelor.jiakao.ui.kelu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torbelor.jiakao.R;

public class AdFragment$$ViewBinder<T extends AdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field and method in the message, if the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'clickImage'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view.setOnClickListener(new AdImageClickListener(this,target));
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
  }
}
