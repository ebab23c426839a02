/*
 * Gives typed, non-null references to the views of the R.layout.fragment_dashbord_new layout, two
 * of which are included sub-layouts exposed as their own binding objects. inflate creates the
 * layout without a parent and passes its root to bind. bind checks each id in order through
 * AdLayout.findView; for the two includes it hands the found view straight to the nested binding's
 * bind and keeps the result. The first null lookup stops bind and throws with that id's resource
 * name; otherwise the constructor stores the root, the nested bindings and the kept views.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentDashbordNewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  /**
   * Holds the nested binding built from the view under inc_square_dashboard, not the raw view, so
   * callers reach that sub-layout's children through it.
   */
  @NonNull
  public final DashbordLayoutSquareItemsBinding incSquareDashboard;

  /**
   * A separate view from the include above, looked up under its own id
   * inc_square_dashboard_header.
   */
  @NonNull
  public final LinearLayout incSquareDashboardHeader;

  @NonNull
  public final DashbordLayoutSquareRectItemsBinding incSquareRectDashboard;

  @NonNull
  public final LinearLayout incSquareRectDashboardHeader;

  @NonNull
  public final ImageView menuBtnImg;

  /**
   * A second IkmWidgetAdView besides adsView, looked up under R.id.nativeBanner; both must be
   * present.
   */
  @NonNull
  public final IkmWidgetAdView nativeBanner;

  @NonNull
  public final LinearLayout premiumIcon;

  public FragmentDashbordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull DashbordLayoutSquareItemsBinding incSquareDashboard,
      @NonNull LinearLayout incSquareDashboardHeader,
      @NonNull DashbordLayoutSquareRectItemsBinding incSquareRectDashboard,
      @NonNull LinearLayout incSquareRectDashboardHeader, @NonNull ImageView menuBtnImg,
      @NonNull IkmWidgetAdView nativeBanner, @NonNull LinearLayout premiumIcon) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.incSquareDashboard = incSquareDashboard;
    this.incSquareDashboardHeader = incSquareDashboardHeader;
    this.incSquareRectDashboard = incSquareRectDashboard;
    this.incSquareRectDashboardHeader = incSquareRectDashboardHeader;
    this.menuBtnImg = menuBtnImg;
    this.nativeBanner = nativeBanner;
    this.premiumIcon = premiumIcon;
  }

  @NonNull
  public static FragmentDashbordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params; the caller attaches getRoot() to its container.
    return bind(inflater.inflate(R.layout.fragment_dashbord_new, null, false));
  }

  @NonNull
  public static FragmentDashbordNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, skipping the return;
    // since lookups run in order, only the first missing id is reported.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.inc_square_dashboard;
      // Kept as a plain View with no cast, because it is only passed on to the nested binding's
      // bind.
      View incSquareDashboard = AdLayout.findView(id, rootView);
      if (incSquareDashboard == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and before the header lookup, so
      // anything it does happens ahead of the remaining checks here; its result is what the
      // constructor stores.
      DashbordLayoutSquareItemsBinding binding_incSquareDashboard = DashbordLayoutSquareItemsBinding.bind(incSquareDashboard);

      id = R.id.inc_square_dashboard_header;
      LinearLayout incSquareDashboardHeader = (LinearLayout) AdLayout.findView(id, rootView);
      if (incSquareDashboardHeader == null) {
        break missingId;
      }

      id = R.id.inc_square_rect_dashboard;
      View incSquareRectDashboard = AdLayout.findView(id, rootView);
      if (incSquareRectDashboard == null) {
        break missingId;
      }
      // Same pattern as the first include: the found view goes straight to
      // DashbordLayoutSquareRectItemsBinding.bind before inc_square_rect_dashboard_header is
      // checked.
      DashbordLayoutSquareRectItemsBinding binding_incSquareRectDashboard = DashbordLayoutSquareRectItemsBinding.bind(incSquareRectDashboard);

      id = R.id.inc_square_rect_dashboard_header;
      LinearLayout incSquareRectDashboardHeader = (LinearLayout) AdLayout.findView(id, rootView);
      if (incSquareRectDashboardHeader == null) {
        break missingId;
      }

      // menu_btn, and tools further down, must be present for bind to succeed, though the
      // constructor takes no parameter for either and the binding keeps no field for them.
      id = R.id.menu_btn;
      LinearLayout menuBtn = (LinearLayout) AdLayout.findView(id, rootView);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menu_btn_img;
      ImageView menuBtnImg = (ImageView) AdLayout.findView(id, rootView);
      if (menuBtnImg == null) {
        break missingId;
      }

      id = R.id.nativeBanner;
      IkmWidgetAdView nativeBanner = (IkmWidgetAdView) AdLayout.findView(id, rootView);
      if (nativeBanner == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      LinearLayout premiumIcon = (LinearLayout) AdLayout.findView(id, rootView);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = (LinearLayout) AdLayout.findView(id, rootView);
      if (tools == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so the layout's top element must be one; the
      // two nested bindings are passed in place of their include views.
      return new FragmentDashbordNewBinding((ConstraintLayout) rootView, adsView,
          binding_incSquareDashboard, incSquareDashboardHeader,
          binding_incSquareRectDashboard, incSquareRectDashboardHeader, menuBtnImg, nativeBanner,
          premiumIcon);
    }
    // Only reached through a break; the message names the failing id in the form
    // package:id/menu_btn_img, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
