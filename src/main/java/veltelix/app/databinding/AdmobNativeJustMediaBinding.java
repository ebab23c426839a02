/*
 * Verifies that a tree from admob_native_just_media holds seven required children and has a
 * NativeAdView root. Despite the layout's name, none of the children checked is a MediaView: they
 * are text, button, image, card and constraint views. inflate builds the detached tree and calls
 * bind, which stops at the first missing ID and throws. The returned holder keeps no views.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class AdmobNativeJustMediaBinding {
    @NonNull
    public static AdmobNativeJustMediaBinding bind(@NonNull View view) {
        // The lookups run from ad to top_lay; each one only advances the chain if it returns
        // non-null.
        int i = R.id.ad;
        if (((TextView) AdLayout.findChildViewById(R.id.ad, view)) != null) {
            i = R.id.icon_card_view;
            // Unlike the other layouts, this one's icon card is looked up as icon_card_view rather
            // than my_ad_icon_container.
            if (((CardView) AdLayout.findChildViewById(R.id.icon_card_view, view)) != null) {
                i = R.id.my_ad_body;
                if (((TextView) AdLayout.findChildViewById(R.id.my_ad_body, view)) != null) {
                    i = R.id.my_ad_call_to_action_button;
                    if (((Button) AdLayout.findChildViewById(R.id.my_ad_call_to_action_button, view)) != null) {
                        i = R.id.my_ad_headline;
                        if (((TextView) AdLayout.findChildViewById(R.id.my_ad_headline, view)) != null) {
                            i = R.id.my_ad_icon;
                            if (((ImageView) AdLayout.findChildViewById(R.id.my_ad_icon, view)) != null) {
                                i = R.id.top_lay;
                                // After top_lay is found, the root must cast to NativeAdView, else
                                // ClassCastException follows.
                                if (((ConstraintLayout) AdLayout.findChildViewById(R.id.top_lay, view)) != null) {
                                    // the root view must be a NativeAdView
                                    NativeAdView nativeAdView = (NativeAdView) view;
                                    return new AdmobNativeJustMediaBinding();
                                }
                            }
                        }
                    }
                }
            }
        }
        // With i set just before each lookup, a missing my_ad_icon, for example, produces a
        // message naming my_ad_icon rather than any earlier ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdmobNativeJustMediaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.admob_native_just_media, null, false));
    }
}
