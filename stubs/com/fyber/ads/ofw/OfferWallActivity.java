// Stands in for FairBid's offer-wall activity (com.fyber.ads.ofw.OfferWallActivity): an empty activity that keeps its loading dialog.
package com.fyber.ads.ofw;

import android.app.Activity;
import android.app.Dialog;

public class OfferWallActivity extends Activity {
    /** The loading dialog shown until the offer wall's page has loaded. */
    public Dialog d;
}
