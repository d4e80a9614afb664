/*
 * Caches the thumbnail, headline, time, paper name and progress views of a news row. NewsAdapter
 * uses it for both the top and the standard layout, so a field is null wherever a layout lacks
 * that id.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mireno.joyanews.R;

class NewsViewHolder {

    ImageView thumbnail;
    TextView headline, time, paperName;
    ProgressBar progress;

    public NewsViewHolder(View view) {

        thumbnail = (ImageView) view.findViewById(R.id.img_news);
        headline = (TextView) view.findViewById(R.id.tvHeadLine);
        time = (TextView) view.findViewById(R.id.tvTime);
        progress = (ProgressBar) view.findViewById(R.id.progress);
        paperName = (TextView) view.findViewById(R.id.tv_paper_name);
    }
}
