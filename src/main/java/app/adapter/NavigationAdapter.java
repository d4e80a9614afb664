/*
 * Builds a navigation drawer list from three kinds of row: a header at position 0 with the user
 * name from default shared preferences, section titles at positions 1, 4 and 12, and entries
 * everywhere else. getItemViewType picks the layout, so the list view only hands back a recycled
 * row of the same kind. Each bind gives an entry row its icon from a table indexed by position.
 * Every row then takes its text, parsed as HTML, from AppState.drawerItems.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.store.AppState;
import app.store.ArticleRef;
import com.mireno.joyanews.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The count comes from items, but row text is read from AppState.drawerItems at the same position,
 * so that list must be at least as long.
 */
public class NavigationAdapter extends BaseAdapter {

    private Context context;
    ArrayList items;

    public NavigationAdapter(Context context, ArrayList items) {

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
        return i;
    }

    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, because the list view
        // keeps a separate recycle pool for each type.
        return 3;
    }

    // 0: header, 1: section title, 2: drawer entry
    @Override
    public int getItemViewType(int position) {
        // Example: position 4 returns 1 and inflates row_item_section_s1, and position 5 returns 2
        // and inflates row_item_drawer.
        if (position == 0) {
            return 0;
        } else if (position == 1 || position == 4 || position == 12) {
            return 1;
        } else
            return 2;
    }

    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View row = convertView;
        NavViewHolder holder;

        if (row == null) {
            int type = getItemViewType(i);

            if (type == 0) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                row = inflater.inflate(R.layout.row_item_nav_header, null);
                holder = new NavViewHolder(row);

                // Read only when the header row is first inflated, so a recycled header keeps the
                // name it was created with. An unset preference shows an empty string.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
                String userName = pref.getString("pref_username", "");

                holder.userName.setText(userName);
                // Clearing the listeners and the long-click flag stops the header row itself from
                // responding to taps or long presses.
                row.setOnClickListener(null);
                row.setOnLongClickListener(null);
                row.setLongClickable(false);

            } else if (type == 1) {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                row = inflater.inflate(R.layout.row_item_section_s1, null);
                holder = new NavViewHolder(row);
            } else {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                row = inflater.inflate(R.layout.row_item_drawer, null);
                holder = new NavViewHolder(row);
            }
            row.setTag(holder);
        } else {
            holder = (NavViewHolder) row.getTag();
        }
        // Only entry rows get an icon, so the header and section layouts are never passed to
        // setImageResource.
        if (getItemViewType(i) == 2) {
            // Indexed by list position. Slots 0, 1, 4 and 12 are never drawer rows and hold
            // icon0 as filler. Only positions up to 15 are covered. Set on every
            // call, as a recycled row still shows the icon of the position it had before.
            List<Integer> thumbBanners = Arrays.asList(
                    R.mipmap.icon0,
                    R.mipmap.icon0,
                    R.mipmap.icon2,
                    R.mipmap.icon3,
                    R.mipmap.icon0,
                    R.mipmap.icon5,
                    R.mipmap.icon6,
                    R.mipmap.icon7,
                    R.mipmap.icon8,
                    R.mipmap.icon9,
                    R.mipmap.icon10,
                    R.mipmap.icon11,
                    R.mipmap.icon0,
                    R.mipmap.icon13,
                    R.mipmap.icon14,
                    R.mipmap.icon15);
            // Example: position 7 reads slot 7 and shows icon7.
            holder.thumbnail.setImageResource(thumbBanners.get(i));
        }
        // Titles may contain HTML markup, which fromHtml turns into styled text. Elements of
        // drawerItems must be ArticleRef for the cast to succeed.
        Spanned menutxt = Html.fromHtml(((ArticleRef)AppState.drawerItems.get(i)).getTitle());
        holder.menuText.setText(menutxt);

        return row;
    }
}
