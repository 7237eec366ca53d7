/*
 * Button handler for the dialog held in a DefaultLogPrinter's alertDialog field. It branches on
 * which button was pressed and uses that dialog's context.
 */
package com.solrotro.erdoushop.shop.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

class LogDialogClickListener implements DialogInterface.OnClickListener {
    final DefaultLogPrinter printer;

    LogDialogClickListener(DefaultLogPrinter printer) {
        this.printer = printer;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The context is read from the printer's dialog, so that dialog must exist before any
        // click arrives.
        Context context = this.printer.alertDialog.getContext();

        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                break;
            // The positive button closes the printer's dialog. Any other button value, such as
            // neutral, matches no case and does nothing.
            case DialogInterface.BUTTON_POSITIVE:
                this.printer.alertDialog.dismiss();
                break;
        }
    }
}
