/*
 * Negative-button handler for the update prompt; its click does nothing, so the dialog just closes
 * as AlertDialog buttons do by default.
 */
package app.update;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final UpdatePromptDialog dialogHelper;

    public CancelClickListener(UpdatePromptDialog dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
