package com.ralvetix.gpscameranewproject.fragments.localGallery

import app.gallery.LocalGalleryViewModel
import app.gallery3.LocalGalleryAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Replaces the image grid's list with a new one (GalleryImagesFragment's `adapter.differ.submitList`). */
internal class GalleryListDiffer(private val adapter: LocalGalleryAdapter) {
    fun submitList(list: List<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as MutableList<Any>
        items.clear()
        items.addAll(list.filterNotNull())
        adapter.notifyDataSetChanged()
    }
}

internal val LocalGalleryAdapter.differ: GalleryListDiffer
    get() = GalleryListDiffer(this)

/** The image scan's progress in percent: 0 while the scan runs, 100 once it has finished. */
internal val LocalGalleryViewModel.scanningProgress: Flow<Int>
    get() = isLoading.map { loading -> if (loading) 0 else 100 }
