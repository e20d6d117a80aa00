/*
 * Shows a list of photos as swipeable, zoomable pages, starting at a chosen index. startActivity
 * packs the photo list and the index into a Bundle under the keys "List" and "isSele". init reads
 * both back from the intent, sets the adapter, and then jumps to the index. Each page is a
 * PhotoView that loads HttpUrlUtils.loadProblemsPhotosUrl followed by the item's photo path.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.chrisbanes.photoview.PhotoView;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.response.PhotoPathResponse;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.JumperUtils;
import com.midedex.view.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerPicActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    HackyViewPager mHackyViewPager;
    @BindView(R.id.actionBar)
    ActionBar mActionBar;
    public List<PhotoPathResponse> viewpagerLists = new ArrayList<>();
    public int isSele;

    @Override
    protected int layoutViewId() {
        return R.layout.viewpapger_pic;
    }

    @Override
    protected void init() {
        mActionBar.addLeftImageView(R.drawable.return_icon);
        mActionBar.setTitleText("预览");
        mActionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The key "List" must match the one startActivity writes, and the cast assumes the extra
        // is a list of PhotoPathResponse.
        viewpagerLists = (List<PhotoPathResponse>) getIntent().getSerializableExtra("List");
        isSele = getIntent().getIntExtra("isSele", 0);
        mHackyViewPager.setAdapter(new SamplePagerAdapter());
        // The current item is set after the adapter so the index refers to existing pages; a
        // missing extra gives page 0.
        mHackyViewPager.setCurrentItem(isSele);
    }

    public static void startActivity(Activity activity, List<PhotoPathResponse> lists, int isSele) {
        Bundle bundle = new Bundle();
        // The cast requires the list to be Serializable at runtime, or putSerializable cannot take
        // it.
        bundle.putSerializable("List", (Serializable) lists);
        bundle.putInt("isSele", isSele);
        JumperUtils.JumpTo(activity, ViewPagerPicActivity.class, bundle);

    }

    @Override
    public BasePresent newP() {
        // The screen has no presenter.
        return null;
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewpagerLists.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(activity);
            // ImageUtils loads the full URL into the new view, with R.drawable.bj passed as its
            // drawable.
            ImageUtils.loadImage(activity, HttpUrlUtils.loadProblemsPhotosUrl + viewpagerLists.get(position).getPhotoPath(), photoView, R.drawable.bj);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so a plain identity
            // check matches the two and destroyItem can remove it directly.
            return view == object;
        }
    }


}
