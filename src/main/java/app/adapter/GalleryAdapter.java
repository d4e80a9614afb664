/*
 * Fills gallery rows with images loaded asynchronously by the shared Universal Image Loader
 * instance, taking each URI from the PaperRecord's getFavorite. Each bind clears the image and
 * starts a load whose two listeners drive that row's progress bar. It then plays a slide animation
 * whose direction depends on whether the position is past the one bound before.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import app.store.PaperRecord;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mireno.joyanews.R;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {

    private Context context;
    private ArrayList items;
    private LayoutInflater inflater;
    /**
     * Starts at -1 so that the first bind, at any position of 0 or more, counts as moving down.
     */
    private int lastPosition = -1;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public GalleryAdapter(Context context, ArrayList i) {

        this.context = context;
        items = i;
        inflater = (LayoutInflater) this.context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();

        // The stub image covers loading, an empty URI and failure. Memory and disk caching let a
        // row scrolled back into view reuse its bitmap, and RGB_565 stores 2 bytes per pixel
        // instead of ARGB_8888's 4.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_stub)
                .showImageForEmptyUri(R.mipmap.ic_stub)
                .showImageOnFail(R.mipmap.ic_stub)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

    }

    public String getTitle(int i) {
        return null;
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int i) {
        return getTitle(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View row = convertView;
        GalleryViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            row = inflater.inflate(R.layout.row_item_img_gallery, null);
            holder = new GalleryViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (GalleryViewHolder) row.getTag();
        }
        // Cleared first because a recycled row still shows the previous position's picture until
        // the new load reaches it.
        holder.image.setImageResource(R.color.colorTransparent);
        // Fresh listeners are made on each bind and capture this row's holder, so progress updates
        // reach the views now on screen.
        imageLoader.displayImage(
                ((PaperRecord) items.get(i)).getFavorite(),
                holder.image,
                displayOptions,
                new GalleryLoadingListener(this, holder),
                new GalleryProgressListener(this, holder));

        // Example: binding 5 right after 4 uses bottom_to_top, and binding 3 right after 5 uses
        // top_to_bottom.
        Animation animation = AnimationUtils.loadAnimation(context, (i > lastPosition) ? R.anim.bottom_to_top : R.anim.top_to_bottom);
        row.startAnimation(animation);
        lastPosition = i;
        return row;
    }

}
