/*
 * Caches the thumbnail and paper name views of one newspaper row, which NewspaperAdapter looks up
 * once when the row is inflated.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.mireno.joyanews.AsimTextView;
import com.mireno.joyanews.R;

class NewspaperViewHolder {

    ImageView thumbnail;
    AsimTextView paperName;

    public NewspaperViewHolder(View view) {

        thumbnail = (ImageView) view.findViewById(R.id.iv_newspapers);
        paperName = (AsimTextView) view.findViewById(R.id.tv_paper_name);
    }

}
