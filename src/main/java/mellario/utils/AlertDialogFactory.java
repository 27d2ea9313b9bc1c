package mellario.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Notice dialogs with one confirm button.
 */
public class AlertDialogFactory {

    /**
     * Shows title and message; the confirm button calls callback.sure(). A dialog needs an
     * activity window: with any other context (the helper may hold the application context) the
     * message is shown as a toast instead and null is returned.
     */
    public static AlertDialog creatAlertDialog(Context context, String title, String msg, final DialogSureCallback callback) {
        // On the toast path the title is dropped and callback.sure() never runs.
        if (!(context instanceof Activity)) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // callback may be null; the button then only closes the dialog.
                        if (callback != null) {
                            callback.sure();
                        }
                    }
                })
                .show();
    }
}
