/*
 * Click handler that closes NewspaperViewType1 by finishing it when tapped.
 */
package com.mireno.joyanews;

import android.view.View;

class NewspaperCloseListener implements View.OnClickListener {
    final NewspaperViewType1 viewer;

    NewspaperCloseListener(NewspaperViewType1 viewer) { this.viewer = viewer; }

    @Override
    public void onClick(View view) { viewer.finish(); }
}
