/*
 * Copies each albums emission into the fragment's adapter by clearing its items, adding the new
 * list and redrawing every row. The collect suspends until its coroutine is cancelled.
 */
package app.gallery

import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment

internal suspend fun collectGalleryImages(fragment: GalleryImagesFragment) {
    fragment.viewModel.albums.collect { albums ->
        fragment.adapter.run {
            items.clear()
            items.addAll(albums)
            notifyDataSetChanged()
        }
    }
}
