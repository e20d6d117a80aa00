/*
 * Binds one NewsModel into a news card: headline, summary, date and an image fetched from a URL
 * built on a shared base path. The card's top margin depends on position, so the first card sits
 * lower than the rest.
 */
package com.midedex.ui.main.ViewHolderItme;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.appolica.flubber.utils.DimensionUtils;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.NewsModel;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.luck.picture.lib.tools.StringUtils;

public class HomeNewsViewHolder extends ViewHolderItme<NewsModel> {

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.iv_news_image)
    ImageView ivNewsImage;
    @BindView(R.id.tv_news_jianjie)
    TextView tvNewsJianjie;
    @BindView(R.id.cv_news)
    CardView cvNews;

    @Override
    public void handleData(NewsModel data, int position, int abs) {
        // Both branches write the margin because a recycled holder keeps the layout params from
        // its previous position: 28dp for row 0, 8dp otherwise.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cvNews.getLayoutParams();
        if (position == 0) {
            layoutParams.topMargin = (int) DimensionUtils.dp2px(28);
        } else {
            layoutParams.topMargin = (int) DimensionUtils.dp2px(8);
        }
        // Setting the params back is what makes the changed margin take effect.
        cvNews.setLayoutParams(layoutParams);

        tvNewsTitle.setText(StringUtils.notNull(data.getNewsHeader()));
        tvNewsJianjie.setText(StringUtils.notNull(data.getNewsShort()));
        tvNewsTime.setText(StringUtils.notNull(data.getCreateDate()));

        // The photo path is appended to HttpUrlUtils.loadUserPhotosUrl, and news_defult_icon is
        // handed to ImageUtils as the default drawable.
        ImageUtils.loadImage(ivNewsImage.getContext(), HttpUrlUtils.loadUserPhotosUrl + StringUtils.notNull(data.getNewPhoto()), ivNewsImage,
                R.drawable.news_defult_icon);

    }

    @Override
    public int getContentViewId() {
        return R.layout.item_news;
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads each requested URL in the same WebView and returns true to report the
            // navigation as handled.
            view.loadUrl(url);
            return true;
        }
    }
}
