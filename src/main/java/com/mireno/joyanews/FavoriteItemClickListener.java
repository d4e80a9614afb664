/*
 * Toggles a row's favorite state when the row is tapped. It reads the stored flag for that row's
 * news id and flips it between 0 and 1 in the database. It then copies the new value into the
 * in-memory list item and the row's icon, and shows a toast.
 */
package com.mireno.joyanews;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

class FavoriteItemClickListener implements AdapterView.OnItemClickListener {

    final ActivitySelectFavorite activity;

    FavoriteItemClickListener(ActivitySelectFavorite activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id string must parse as an integer or parseInt throws; position indexes
        // activity.newsList, so that list must match the rows shown.
        int number = Integer.parseInt(activity.newsList.get(position).getNewsId());
        int status = activity.databaseHelper.getFavorite(number);

        if(status == 0){
            ((ImageView) view.findViewById(R.id.ib_favorite)).setImageResource(R.mipmap.img_selected);
            activity.databaseHelper.setPaperFavorite(number, 1);
            activity.newsList.get(position).setDetail("1");
            Toast.makeText(activity.context, "Added to Favorite", Toast.LENGTH_SHORT).show();

        } else if(status == 1) {
            ((ImageView) view.findViewById(R.id.ib_favorite)).setImageResource(R.mipmap.img_un_selected);
            activity.databaseHelper.setPaperFavorite(number, 0);
            activity.newsList.get(position).setDetail("0");
            Toast.makeText(activity.context, "Removed From Favorite", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(activity.context, "Invalid number from Database: "+number+" : "+status, Toast.LENGTH_SHORT).show();
        }
    }
}
