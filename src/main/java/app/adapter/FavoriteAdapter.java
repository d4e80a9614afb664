/*
 * Binds a list of NewsRecord entries to rows that each show the record's paper name in a font
 * loaded from assets and a selected or unselected icon. getView reuses rows through a
 * FavoriteViewHolder kept as the row's tag. The icon comes from parsing the record's detail string
 * as an integer: zero means unselected and any other value means selected.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.store.NewsRecord;
import com.mireno.joyanews.R;

import java.util.ArrayList;

public class FavoriteAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw list, and each element is cast to NewsRecord when read, so an element of another type
     * fails with ClassCastException at bind time.
     */
    private ArrayList items;
    private Typeface typeface;
    /**
     * Written and read inside a single getView call, and holds the parsed detail of the row bound
     * last.
     */
    private int selected;

    public FavoriteAdapter(Context context, ArrayList items) {

        this.context = context;
        this.items = items;
        // Loaded once per adapter, so binding a row never reloads the font file.
        typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/slb.ttf");
    }

    /**
     * Returns the same paper name the row displays, and null only when the list itself is null.
     */
    public String getName(int i) {
        return items != null ? ((NewsRecord) items.get(i)).getPaper() : null;
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int i) {
        return getName(i);
    }

    public long getItemId(int i) {
        return  i;
    }

    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        View row = convertView;
        FavoriteViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            row = inflater.inflate(R.layout.list_item_select_favorite, null);
            holder = new FavoriteViewHolder(this, row);
            row.setTag(holder);
        }
        else {
            holder = (FavoriteViewHolder) row.getTag();
        }

        holder.name.setText(((NewsRecord)items.get(position)).getPaper());
        holder.name.setTypeface(typeface);
        // getDetail must hold a decimal integer string, otherwise parseInt throws
        // NumberFormatException. Example: "1" parses to 1, so the else branch sets img_selected.
        selected = Integer.parseInt(((NewsRecord) items.get(position)).getDetail());

        if (selected == 0) {
            holder.favoriteIcon.setImageResource(R.mipmap.img_un_selected);
        }
        else {
            holder.favoriteIcon.setImageResource(R.mipmap.img_selected);
        }

        return row;
    }
}
