/*
 * Builds the swipeable pages of the news reader from AppState.pagerNews. Each page gets a
 * headline, detail text, elapsed time, a credit line, a share button and an optional image. The
 * pager calls instantiateItem for pages coming into range and destroyItem for pages leaving it, so
 * a page can be built again when the user swipes back. Every page built also raises the stored run
 * count.
 */
package com.mireno.joyanews;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.store.AppState;
import app.store.PrefsStore;
import app.util.DateUtils;

/**
 * Pages over AppState.pagerNews. Each page's inflated view is also its key object.
 */
class NewsPagerAdapter extends PagerAdapter {
    final ActivityPagerNews activity;
    private LayoutInflater inflater;
    private Typeface typeface;


    NewsPagerAdapter(ActivityPagerNews activityPagerNews) {
        activity = activityPagerNews;
        inflater = activity.getLayoutInflater();
        // The font is loaded from assets once and shared by every page's title and detail views.
        typeface = Typeface.createFromAsset(activity.context.getAssets(), "fonts/slb.ttf");
    }



    @Override
    public int getCount() {
        return AppState.pagerNews.size();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state, and restoreState ignores what it
        // is given.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The key returned by instantiateItem is the page view itself, so equality identifies a
        // page's own view.
        return arg0.equals(arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = inflater.inflate(R.layout.row_item_pager_news, container, false);
        PrefsStore prefStore = new PrefsStore(activity.context);

        // This runs for every page built, not once per launch. Swiping through five new pages adds
        // 5, and a page rebuilt after leaving range adds again.
        prefStore.incrementRunCount(1);

       Log.e("Dev23------","how many runs: "+PrefsStore.getRunCount());
        assert layout != null;

        AsimImageView imageHolder = (AsimImageView) layout.findViewById(R.id.image_detail);


        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_headline);
        tvTitle.setTypeface(typeface);
        // The headline is getPaperUrl() parsed as HTML.
        tvTitle.setText(Html.fromHtml(AppState.pagerNews.get(position).getPaperUrl()));

        TextView tvDetail = (TextView) layout.findViewById(R.id.tv_news_detail);
        tvDetail.setTypeface(typeface);
        tvDetail.setText(Html.fromHtml(AppState.pagerNews.get(position).getCategory()));


        // Math.abs drops the sign: -3600 and 3600 seconds both reach formatElapsed as 3600.
        String timeAgoVal = DateUtils.formatElapsed(Math.abs(DateUtils.secondsBetween(AppState.pagerNews.get(position).getLinkType())));
        TextView tvTimeInfoAgo = (TextView) layout.findViewById(R.id.tv_time_ago);
        // Joining a String with the parsed Spanned yields plain text, so only its characters are
        // shown.
        tvTimeInfoAgo.setText("- "+Html.fromHtml(timeAgoVal));

        TextView tvCreditLine = (TextView) layout.findViewById(R.id.tv_credit_line);
        tvCreditLine.setText("Read on: "+Html.fromHtml(AppState.pagerNews.get(position).getUrlSelector()));
        // Each page gets its own listener objects. The credit listener receives the adapter, and
        // the share listener also receives this page's position.
        tvCreditLine.setOnClickListener(new NewsCreditClickListener(this));

        ImageButton sharePressed = (ImageButton)layout.findViewById(R.id.ib_share_detail);
        sharePressed.setOnClickListener(new ShareClickListener(this,position));

        // When showImages is false, no image request is made and the image view keeps whatever the
        // layout inflated.
        if (activity.showImages)
        {
            activity.imageLoader.displayImage(AppState.pagerNews.get(position).getFavorite(), imageHolder, activity.displayOptions, null);
        }
        // Index 0 puts the new page first among the container's children.
        container.addView(layout, 0);
        return layout;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
