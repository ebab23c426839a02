/*
 * Wraps the premium_dialog layout so callers reach its close icon, its iconTitle2 text, the price
 * and privacyPolicy texts and the purchase button as typed fields instead of repeated lookups.
 * inflate builds the view tree and hands it to bind, which checks every required id in a fixed
 * order and either returns a filled binding or throws naming the first id it could not find. Some
 * views, such as the guidelines, icons and other titles, are checked for presence but not kept, so
 * removing them from the layout still breaks bind. Fields are final and set only in the
 * constructor.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class PremiumDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public final ImageView btnClosePremium;

    @NonNull
    public final TextView iconTitle2;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final Button purchaseButton;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees each one
     * is non-null and came from the same tree.
     */
    public PremiumDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClosePremium,
            @NonNull TextView iconTitle2, @NonNull TextView price, @NonNull TextView privacyPolicy,
            @NonNull Button purchaseButton) {
        this.rootView = rootView;
        this.btnClosePremium = btnClosePremium;
        this.iconTitle2 = iconTitle2;
        this.price = price;
        this.privacyPolicy = privacyPolicy;
        this.purchaseButton = purchaseButton;
    }

    @NonNull
    public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root unattached and without
        // parent layout params, so the caller must add it to a window or container itself.
        return bind(inflater.inflate(R.layout.premium_dialog, null, false));
    }

    @NonNull
    public static PremiumDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // whose lookup returned null and can be named in the exception.
        int id;
        // Each lookup breaks out of this block on null; only reaching the return at the end means
        // all required views were found.
        missingId: {
            id = R.id.btn_close_premium;
            ImageView btnClosePremium = AdLayout.findChildViewById(id, rootView);
            if (btnClosePremium == null) {
                break missingId;
            }

            id = R.id.guideline10;
            Guideline guideline10 = AdLayout.findChildViewById(id, rootView);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = AdLayout.findChildViewById(id, rootView);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.icon_1;
            ImageView icon1 = AdLayout.findChildViewById(id, rootView);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            ImageView icon2 = AdLayout.findChildViewById(id, rootView);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            ImageView icon3 = AdLayout.findChildViewById(id, rootView);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_title;
            TextView iconTitle = AdLayout.findChildViewById(id, rootView);
            if (iconTitle == null) {
                break missingId;
            }

            id = R.id.icon_title1;
            TextView iconTitle1 = AdLayout.findChildViewById(id, rootView);
            if (iconTitle1 == null) {
                break missingId;
            }

            id = R.id.icon_title2;
            TextView iconTitle2 = AdLayout.findChildViewById(id, rootView);
            if (iconTitle2 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = AdLayout.findChildViewById(id, rootView);
            if (price == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = AdLayout.findChildViewById(id, rootView);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.purchase_button;
            Button purchaseButton = AdLayout.findChildViewById(id, rootView);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.text_premium;
            TextView textPremium = AdLayout.findChildViewById(id, rootView);
            if (textPremium == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when every child id was found.
            return new PremiumDialogBinding((ConstraintLayout) rootView, btnClosePremium, iconTitle2, price,
                    privacyPolicy, purchaseButton);
        }
        // Example: if icon_2 is absent, the checks up to icon_1 pass, id is left as R.id.icon_2
        // and the message ends with its full resource name in package:id/icon_2 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
