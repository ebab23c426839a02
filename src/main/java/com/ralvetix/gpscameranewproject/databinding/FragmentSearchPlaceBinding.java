/*
 * Gives typed access to the views of the fragment_search_place layout, so callers don't repeat id
 * lookups. inflate builds the tree from that layout and passes it to bind. bind resolves sixteen
 * ids against the root. It either returns a binding that holds ten of those views plus the root,
 * or throws naming the first id it could not find. All fields are final and set once in the
 * constructor, so a binding always refers to the one tree it was built from.
 */
package com.ralvetix.gpscameranewproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R;
import com.dortalor.android.sdk.widgets.IkmWidgetAdView;

import util.AdLayout;

public final class FragmentSearchPlaceBinding {
  /**
   * This is the same object passed to bind, narrowed to ConstraintLayout. Because inflate leaves
   * the tree detached, this is the view the caller must add to a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public final IkmWidgetAdView adsView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout chooseOnMapLayout;

  @NonNull
  public final ConstraintLayout currentLocLayout;

  @NonNull
  public final TextView locationSubtitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final SearchView searchEditText;

  @NonNull
  public final RecyclerView searchRv;

  public FragmentSearchPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull IkmWidgetAdView adsView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout chooseOnMapLayout, @NonNull ConstraintLayout currentLocLayout,
      @NonNull TextView locationSubtitle, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recentLayout, @NonNull RecyclerView recentRv,
      @NonNull SearchView searchEditText, @NonNull RecyclerView searchRv) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.backIcon = backIcon;
    this.chooseOnMapLayout = chooseOnMapLayout;
    this.currentLocLayout = currentLocLayout;
    this.locationSubtitle = locationSubtitle;
    this.progressBar = progressBar;
    this.recentLayout = recentLayout;
    this.recentRv = recentRv;
    this.searchEditText = searchEditText;
    this.searchRv = searchRv;
  }

  @NonNull
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not applied
    // against any parent and nothing is attached. The caller has to place getRoot() into a
    // hierarchy itself.
    return bind(inflater.inflate(R.layout.fragment_search_place, null, false));
  }

  @NonNull
  public static FragmentSearchPlaceBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so an early exit from the block leaves it holding the id
    // that failed, which the throw below then reports.
    int id;
    // Any break skips the return and falls through to the throw. Lookups run in id-name order, so
    // if both backIcon and progressBar were absent, only backIcon would be named.
    missingId: {
      id = R.id.adsView;
      IkmWidgetAdView adsView = AdLayout.findView(R.id.adsView, rootView);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = AdLayout.findView(R.id.backIcon, rootView);
      if (backIcon == null) {
        break missingId;
      }

      // This view is required even though the binding does not keep it: a null result aborts bind
      // just as for a stored view. The same holds for every later lookup whose result is not
      // passed to the constructor.
      id = R.id.choose_map_location_icon;
      ImageView chooseMapLocationIcon = AdLayout.findView(R.id.choose_map_location_icon, rootView);
      if (chooseMapLocationIcon == null) {
        break missingId;
      }

      id = R.id.choose_on_map_layout;
      ConstraintLayout chooseOnMapLayout = AdLayout.findView(R.id.choose_on_map_layout, rootView);
      if (chooseOnMapLayout == null) {
        break missingId;
      }

      id = R.id.choose_on_map_location_subtitle;
      TextView chooseOnMapLocationSubtitle = AdLayout.findView(R.id.choose_on_map_location_subtitle, rootView);
      if (chooseOnMapLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.choose_on_map_title;
      TextView chooseOnMapTitle = AdLayout.findView(R.id.choose_on_map_title, rootView);
      if (chooseOnMapTitle == null) {
        break missingId;
      }

      id = R.id.currentLoc_layout;
      ConstraintLayout currentLocLayout = AdLayout.findView(R.id.currentLoc_layout, rootView);
      if (currentLocLayout == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = AdLayout.findView(R.id.location_icon, rootView);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_subtitle;
      TextView locationSubtitle = AdLayout.findView(R.id.location_subtitle, rootView);
      if (locationSubtitle == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = AdLayout.findView(R.id.location_title, rootView);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = AdLayout.findView(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentLayout;
      LinearLayout recentLayout = AdLayout.findView(R.id.recentLayout, rootView);
      if (recentLayout == null) {
        break missingId;
      }

      id = R.id.recent_rv;
      RecyclerView recentRv = AdLayout.findView(R.id.recent_rv, rootView);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.search_editText;
      SearchView searchEditText = AdLayout.findView(R.id.search_editText, rootView);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = AdLayout.findView(R.id.search_rv, rootView);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.searchbar_layout;
      LinearLayout searchbarLayout = AdLayout.findView(R.id.searchbar_layout, rootView);
      if (searchbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the tree's root is not a ConstraintLayout.
      return new FragmentSearchPlaceBinding((ConstraintLayout) rootView, adsView, backIcon,
          chooseOnMapLayout, currentLocLayout, locationSubtitle, progressBar, recentLayout,
          recentRv, searchEditText, searchRv);
    }
    // getResourceName turns the numeric id into its full resource name; for search_rv the message
    // ends with id/search_rv. Throwing here means a caller never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
