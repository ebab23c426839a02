/*
 * Binds the premium screen layout to typed view references. inflate builds the layout from
 * resources with no parent and hands the new root to bind. bind looks up each required child by ID
 * and stops at the first one that is absent. When every lookup succeeds, the views go to the
 * constructor and stay in public final fields, and getRoot returns the root again. A missing view
 * ends in a NullPointerException that names its resource, so the layout and this class must agree
 * on every ID.
 */
package veltelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;

import util.AdLayout;

public final class ActivityPremiumBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind. inflate attaches it to no
   * parent, so whatever shows the screen must add it through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final LottieAnimationView btnPurchaseNow;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView ivClosePremium;

  @NonNull
  public final TextView premiumDescription;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvTermOfSubscription;

  /**
   * Held as a plain View because bind does no cast for this ID, so any widget type declared under
   * view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  public ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView btnPurchaseNow, @NonNull TextView btnText,
      @NonNull ImageView ivClosePremium, @NonNull TextView premiumDescription,
      @NonNull TextView subscriptionType, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvPurchasePrice, @NonNull TextView tvTermCondition,
      @NonNull TextView tvTermOfSubscription, @NonNull View view2) {
    this.rootView = rootView;
    this.btnPurchaseNow = btnPurchaseNow;
    this.btnText = btnText;
    this.ivClosePremium = ivClosePremium;
    this.premiumDescription = premiumDescription;
    this.subscriptionType = subscriptionType;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvTermCondition = tvTermCondition;
    this.tvTermOfSubscription = tvTermOfSubscription;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, detached. The caller
    // must add getRoot() to a window or parent. The root goes straight into bind for validation.
    return bind(inflater.inflate(R.layout.activity_premium, null, false));
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // id always holds the ID tried most recently, so after a break it names the first view the
    // lookup did not find. For example, if btnText is absent, id is R.id.btnText and none of the
    // later lookups run.
    int id;
    missingId: {
      id = R.id.btnPurchaseNow;
      // Each cast assumes the layout declares this widget type under this ID. A different type
      // fails with ClassCastException instead of the missing-view message below.
      LottieAnimationView btnPurchaseNow =
          (LottieAnimationView) AdLayout.findChildViewById(id, rootView);
      if (btnPurchaseNow == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = (TextView) AdLayout.findChildViewById(id, rootView);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.ivClosePremium;
      ImageView ivClosePremium = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivClosePremium == null) {
        break missingId;
      }

      // ivPurchaseIcon, the three containers that follow and premiumThumbnail must exist, but none
      // is passed to the constructor. Removing any of them from the layout makes bind throw even
      // though no field exposes it.
      id = R.id.ivPurchaseIcon;
      ImageView ivPurchaseIcon = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (ivPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.llRemoveAdsContainer;
      LinearLayout llRemoveAdsContainer = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llRemoveAdsContainer == null) {
        break missingId;
      }

      id = R.id.llRemoveWaterMarkContainer;
      LinearLayout llRemoveWaterMarkContainer =
          (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llRemoveWaterMarkContainer == null) {
        break missingId;
      }

      id = R.id.llSpeedUpAdContainer;
      LinearLayout llSpeedUpAdContainer = (LinearLayout) AdLayout.findChildViewById(id, rootView);
      if (llSpeedUpAdContainer == null) {
        break missingId;
      }

      id = R.id.premiumDescription;
      TextView premiumDescription = (TextView) AdLayout.findChildViewById(id, rootView);
      if (premiumDescription == null) {
        break missingId;
      }

      id = R.id.premiumThumbnail;
      ImageView premiumThumbnail = (ImageView) AdLayout.findChildViewById(id, rootView);
      if (premiumThumbnail == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      TextView subscriptionType = (TextView) AdLayout.findChildViewById(id, rootView);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvPurchasePrice;
      TextView tvPurchasePrice = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvTermOfSubscription;
      TextView tvTermOfSubscription = (TextView) AdLayout.findChildViewById(id, rootView);
      if (tvTermOfSubscription == null) {
        break missingId;
      }

      id = R.id.view2;
      // No cast here, matching the plain View field.
      View view2 = AdLayout.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. rootView is cast only at this point,
      // so a root that is not a ConstraintLayout passes every lookup and then throws
      // ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnPurchaseNow, btnText,
          ivClosePremium, premiumDescription, subscriptionType, tvPrivacyPolicy, tvPurchasePrice,
          tvTermCondition, tvTermOfSubscription, view2);
    }
    // getResourceName turns the integer ID into its full resource name for the message. If the ID
    // is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
