/*
 * Logs an analytics event each time a dialog appears, and type chooses the event. Type 1 logs the
 * individual permission event, type 2 logs the general permission event, and any other value logs
 * nothing.
 */
package app.gallery2;

import android.content.DialogInterface;

import app.core.AnalyticsHelper;

public final class DialogShownListener implements android.content.DialogInterface.OnShowListener {

    public final int type;

    public DialogShownListener(int type) {
        this.type = type;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (type) {
            case 1:
                AnalyticsHelper.INSTANCE.logEvent2("Individual_Permission_Dialog_Shown");
                return;
            case 2:
                AnalyticsHelper.INSTANCE.logEvent2("Permission_Dialog_Shown");
                return;
            default:
                return;
        }
    }
}
