/*
 * Stateless shared dialog listener that dismisses the dialog whichever button was pressed.
 */
package app.callbacks2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
