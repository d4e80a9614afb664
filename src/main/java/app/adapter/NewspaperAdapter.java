/*
 * Lists newspapers by showing each NewsRecord's paper name, parsed as HTML, in a recycled row that
 * keeps a NewspaperViewHolder as its tag. A slide animation plays on every bind, and its direction
 * comes from comparing the position with the one bound last.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import app.store.NewsRecord;
import com.mireno.joyanews.R;

import java.util.ArrayList;

public class NewspaperAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts at -1 so that the first bind, at any position of 0 or more, slides up from the
     * bottom.
     */
    private int lastPosition = -1;
    private ArrayList items;

    public NewspaperAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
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
        return  i;
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View row = convertView;
        NewspaperViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            row = inflater.inflate(R.layout.row_item_newspapers, null);
            holder = new NewspaperViewHolder(row);
            row.setTag(holder);
        }
        else {
            holder = (NewspaperViewHolder) row.getTag();
        }

        // fromHtml turns markup and entities in the name into displayable text. Every element must
        // be a NewsRecord for the cast to succeed.
        Spanned paperName = Html.fromHtml(((NewsRecord) items.get(i)).getPaper());
        holder.paperName.setText(paperName);

        // Example: binding 2 right after 1 uses bottom_to_top, and binding 0 right after 2 uses
        // top_to_bottom.
        Animation animation = AnimationUtils.loadAnimation(context, (i > lastPosition) ? R.anim.bottom_to_top : R.anim.top_to_bottom);
        row.startAnimation(animation);
        lastPosition = i;

        return row;
    }

}
