/*
 * Click handler that closes NewspaperViewType2 by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class NewspaperType2CloseListener implements View.OnClickListener {
    final NewspaperViewType2 viewer;
    NewspaperType2CloseListener(NewspaperViewType2 viewer) { this.viewer = viewer; }

    @Override
    public void onClick(View view) { viewer.finish(); }
}
