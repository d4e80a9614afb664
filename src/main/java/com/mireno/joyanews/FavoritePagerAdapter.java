/*
 * Builds the swipeable pages of the favorites screen from AppState.favoriteNews. The pager calls
 * getCount for the page total, instantiateItem to inflate and fill the page for a position, and
 * destroyItem to remove a page that leaves range. getCount reads the list size each time it is
 * called. Both click listeners are given this adapter and reach the activity through its activity
 * field.
 */
package com.mireno.joyanews;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.store.AppState;
import app.util.DateUtils;

/**
 * Pages over AppState.favoriteNews. Each page's inflated view is also the key object handed back to
 * the pager.
 */
class FavoritePagerAdapter extends PagerAdapter {
    final ActivityPagerFavorite activity;
    private LayoutInflater inflater;
    private Typeface typeface;


    FavoritePagerAdapter(ActivityPagerFavorite activityPagerFavorite) {
        activity = activityPagerFavorite;
        inflater = activity.getLayoutInflater();
        // The font is loaded from assets once, here, and every page's title and detail views share
        // it.
        typeface = Typeface.createFromAsset(activity.context.getAssets(), "fonts/slb.ttf");
    }



    @Override
    public int getCount() {
        return AppState.favoriteNews.size();
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves no adapter state, and restoreState below ignores
        // whatever it is given.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // This works because instantiateItem returns the page view itself as the key, so a view
        // equals only its own page's key.
        return arg0.equals(arg1);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = inflater.inflate(R.layout.row_item_pager_favorite, container, false);
        assert layout != null;

        AsimImageView imageHolder = (AsimImageView) layout.findViewById(R.id.image_detail);





        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_headline);
        tvTitle.setTypeface(typeface);
        // The headline text is getPaperUrl() parsed as HTML, so entities and tags in it show as
        // formatted text.
        tvTitle.setText(Html.fromHtml(AppState.favoriteNews.get(position).getPaperUrl()));

        TextView tvDetail = (TextView) layout.findViewById(R.id.tv_news_detail);
        tvDetail.setTypeface(typeface);
        tvDetail.setText(Html.fromHtml(AppState.favoriteNews.get(position).getCategory()));



        // Math.abs makes the sign of the difference irrelevant: a result of -3600 or 3600 seconds
        // reaches formatElapsed as 3600 either way.
        String timeAgoVal = DateUtils.formatElapsed(Math.abs(DateUtils.secondsBetween(AppState.favoriteNews.get(position).getLinkType())));

        TextView tvTimeInfoAgo = (TextView) layout.findViewById(R.id.tv_time_ago);
        // Joining a String with the parsed Spanned produces plain text, so only the characters are
        // kept.
        tvTimeInfoAgo.setText("- "+Html.fromHtml(timeAgoVal));


        TextView tvCreditLine = (TextView) layout.findViewById(R.id.tv_credit_line);
        tvCreditLine.setText("Read on: "+Html.fromHtml(AppState.favoriteNews.get(position).getUrlSelector()));
        tvCreditLine.setOnClickListener(new FavoriteCreditClickListener(this));

        ImageButton sharePressed = (ImageButton)layout.findViewById(R.id.ib_share_detail);
        sharePressed.setOnClickListener(new FavoriteShareClickListener(this));




        // The image URL comes from getFavorite(). Here it is requested for every page, with no
        // load listener.
        activity.imageLoader.displayImage(AppState.favoriteNews.get(position).getFavorite(), imageHolder, activity.displayOptions, null);

        // Index 0 puts the new page first among the container's children.
        container.addView(layout, 0);
        return layout;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {

    }
}
