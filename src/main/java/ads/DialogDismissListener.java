/*
 * Click listener that dismisses the Dialog given at construction, whichever view the click comes
 * from.
 */
package ads;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the app-open dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
