package app.util;

import android.content.DialogInterface;

/**
 * The copyright dialog's button: it closes the dialog.
 */
class CopyrightClickListener implements DialogInterface.OnClickListener {

    final CopyrightDialog copyrightDialog;

    CopyrightClickListener(CopyrightDialog copyrightDialog) {
        this.copyrightDialog = copyrightDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
