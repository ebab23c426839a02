/*
 * Takes a snapshot of the fragment's map once it has loaded. When the bitmap has positive width
 * and height, it is stored in the editing view model and loaded into the stamp layout's map image
 * with Glide; otherwise only an error is logged.
 */
package app.weldania

import android.graphics.Bitmap
import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import com.bumptech.glide.Glide
import com.google.android.gms.maps.GoogleMap

class MapSnapshotCallback(private val fragment: WeldaNiaFragment) :
    GoogleMap.OnMapLoadedCallback, GoogleMap.SnapshotReadyCallback {
    override fun onMapLoaded() {
        // Passing this object routes the bitmap to onSnapshotReady below.
        fragment.googleMap.snapshot(this)
    }

    override fun onSnapshotReady(snapshot: Bitmap?) {
        if (snapshot != null && snapshot.width > 0 && snapshot.height > 0) {
            fragment.editingViewModel.snapshot.value = snapshot
            Log.d("SnapshotTracking", "viewModel: snapshot $snapshot")
            Log.d("SnapshotTracking", "onMapReady: snapshot $snapshot")
            Glide.with(fragment.requireContext())
                .load(snapshot)
                .into(fragment.binding.incStampLayout.mapIv)
            Log.e("VIDEO_TAKEN","in Map snapshot : ")
        } else {
            Log.e("VIDEO_TAKEN","Snapshot is null or has invalid dimensions")
        }
    }
}
