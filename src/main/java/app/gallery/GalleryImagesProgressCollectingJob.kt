/*
 * Keeps the images screen's progress bar and recycler view opposite each other. While isLoading is
 * true, the progress bar is visible and the list goes to NavHelper.gone, and the reverse happens
 * when it is false. The collect suspends until its coroutine is cancelled.
 */
package app.gallery

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment
import navutil.NavHelper

internal suspend fun collectGalleryImagesProgress(fragment: GalleryImagesFragment) {
    fragment.viewModel.isLoading.collect { isLoading ->
        if (isLoading) {
            fragment.binding.progressBar.visibility = View.VISIBLE
            NavHelper.gone(fragment.binding.recyclerView)
        } else {
            fragment.binding.recyclerView.visibility = View.VISIBLE
            NavHelper.gone(fragment.binding.progressBar)
        }
    }
}
