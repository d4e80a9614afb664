/*
 * Holds the thumbnail, menu text and user name views of a drawer row. A field is null when that
 * row's layout has no view with the id, since findViewById returns null then.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mireno.joyanews.R;

class NavViewHolder {

    ImageView thumbnail;
    TextView menuText, userName;

    public NavViewHolder(View view) {

        thumbnail = (ImageView) view.findViewById(R.id.nav_thumb_image);
        menuText = (TextView) view.findViewById(R.id.menu_text);
        userName = (TextView) view.findViewById(R.id.your_name);
    }
}
