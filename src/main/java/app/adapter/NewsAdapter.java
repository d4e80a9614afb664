/*
 * Shows news rows built from PaperRecord entries, with the first row in a larger "top" layout and
 * the rest in a standard one. Each bind fills in the headline in an asset font, the source name
 * and a readable age that DateUtils computes from the record. When the image preference allows, it
 * also starts an asynchronous thumbnail load whose listeners drive the row's progress bar. A slide
 * animation plays on every bind, and its direction comes from comparing the position with the one
 * bound last.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import app.store.PaperRecord;
import app.util.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mireno.joyanews.R;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {

    private Context context;
    private ArrayList items;
    private Typeface typeface;
    /**
     * Read once in the constructor and true when unset, so a changed preference applies only to
     * adapters created afterwards.
     */
    private boolean imageLoadingEnabled;
    private int lastPosition = -1;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public NewsAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
        typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/slb.ttf");
        imageLoadingEnabled = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean("pref_isImageShouldLoad", true);
        imageLoader = ImageLoader.getInstance();
        // The stub image covers loading, an empty URI and failure, and bitmaps are cached in
        // memory and on disk for rows that scroll back.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_stub)
                .showImageForEmptyUri(R.mipmap.ic_stub)
                .showImageOnFail(R.mipmap.ic_stub)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    public String getTitle(int i) {
        // Returns the same string the row shows as its headline, and null only when the list is
        // null.
        return items != null ? ((PaperRecord) items.get(i)).getPaperUrl() : null;
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int i) {
        return getTitle(i);
    }

    public long getItemId(int i) {
        return  i;
    }

    // The first row uses the large "top" layout.
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else
            return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Works with getItemViewType so that a recycled top row is never handed back for a
        // standard position, or the other way round.
        return 2;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {

        View row = convertView;
        NewsViewHolder holder;


        if (row == null) {
            // Checked only when inflating, since a recycled row already matches this position's
            // type.
            if (getItemViewType(position) == 0) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                row = inflater.inflate(R.layout.row_item_news_top, null);
            } else {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                row = inflater.inflate(R.layout.row_item_news, null);
            }
            // Both layouts share one holder class, so each layout must contain the ids that
            // NewsViewHolder looks up.
            holder = new NewsViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (NewsViewHolder) row.getTag();
        }


        // Math.abs makes the seconds count non-negative before formatElapsed gets it, so a value
        // of -90 is formatted the same as 90.
        String humantime = DateUtils.formatElapsed(Math.abs(DateUtils.secondsBetween(((PaperRecord)items.get(position)).getLinkType())));
        Spanned timetxt = Html.fromHtml(humantime);
        holder.time.setText(timetxt);
        Spanned headpaptxt = Html.fromHtml(((PaperRecord) items.get(position)).getUrlSelector());
        holder.paperName.setText(headpaptxt);
        Spanned contentext = Html.fromHtml(((PaperRecord) items.get(position)).getPaperUrl());
        holder.headline.setText(contentext);
        holder.headline.setTypeface(typeface);

        // When this is off, no load starts, and the thumbnail and progress bar keep whatever the
        // layout or an earlier bind left in them.
        if (imageLoadingEnabled) {
            imageLoader.displayImage(
                    ((PaperRecord) items.get(position)).getFavorite(),
                    holder.thumbnail,
                    displayOptions,
                    new NewsLoadingListener(this, holder),
                    new NewsProgressListener(this, holder));
        }
        // The direction follows the scroll: a higher position than the last one bound slides up
        // from the bottom, and a lower or equal one slides down.
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.bottom_to_top : R.anim.top_to_bottom);
        row.startAnimation(animation);
        lastPosition = position;

        return row;
    }

}
