/*
 * Shows one ListBean as a card: its title goes in a text view, and the image is either the bean's
 * URL loaded with Universal Image Loader or a random bundled picture for the exam subject.
 * newInstance stores the bean and subject number as arguments. onCreateView binds the views,
 * onActivityCreated reads the arguments and fills the views, and a tap on the image opens the
 * bean's URL in BroswerActivity. ButterKnife's unbind in onDestroyView releases the views.
 */
package com.torbelor.jiakao.ui.kelu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelor.jiakao.R;
import com.torbelor.jiakao.bean.ListBean;
import com.torbelor.jiakao.ui.BaseFragment;
import com.torbelor.jiakao.ui.BroswerActivity;
import com.torbelor.jiakao.util.ImageResUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AdFragment extends BaseFragment {

    ListBean bean;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.textView)
    TextView textView;

    /**
     * kemu is the subject number: 2 picks the kemu2_ pictures and any other value picks the kemu3_
     * ones.
     */
    public static AdFragment newInstance(ListBean bean, int kemu) {
        AdFragment fragment = new AdFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("kemu", kemu);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kelu_ad, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Falls back to 2 when the key is absent. The fragment must be created through
        // newInstance, otherwise getArguments() is null here.
        int kemu = getArguments().getInt("kemu", 2);
        bean = (ListBean) getArguments().getSerializable("bean");

        textView.setText(bean.title);
        if (TextUtils.isEmpty(bean.image)) {
            // no image given: pick one of the bundled pictures for the subject
            int ind = (int) (Math.random() * 7);
            if (kemu == 2) {
                imageView.setImageResource(ImageResUtil.getDrawableId(activity, "kemu2_" + ind));
            } else {
                imageView.setImageResource(ImageResUtil.getDrawableId(activity, "kemu3_" + ind));
            }
        } else {
            // A non-empty image string is treated as an address for the image loader to fetch into
            // the view.
            ImageLoader.getInstance().displayImage(bean.image, imageView);
        }

    }

    /**
     * Reached through the click listener set in the view binder. bean is already set by
     * onActivityCreated before the image can be tapped.
     */
    @OnClick(R.id.imageView)
    public void clickImage(View view) {
        Intent intent = new Intent(activity, BroswerActivity.class);
        intent.putExtra("title", bean.title);
        intent.putExtra("url", bean.url);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

}
