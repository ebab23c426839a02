/*
 * Receives scanned lists from a flow and publishes them into LocalGalleryViewModel's state flows.
 * Mode 0 fills the album flows and any other mode fills the image flows; both then set
 * loadingState to false. The view model collects its initial scan with mode 0, and
 * fetchAlbumImagesCoroutine uses mode 1.
 */
package app.gallery

import android.util.Log
import app.callbacks.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class AlbumImagesCollector(
    private val viewModel: LocalGalleryViewModel,
    private val mode: Int// 0: initial load, 1: images of a single album
) : FlowCollector<List<Any?>> {

   override suspend fun emit(value: List<Any?>) {
        when(mode){
            0->{
               handleLoaded(value)
            }
            else->{
               handleLoaded(value)
            }
        }
    }

    fun handleLoaded(value: List<Any?>) {
        when(mode){
            0->{
                viewModel._albumsState.value = value
                ArrayList<Any?>()
                // The same list instance goes into both album flows, so it is shared, not copied.
                viewModel._albumList.value = value as MutableList<Any?>
                viewModel.loadingState.value=false
            }
            else->{
                viewModel._imagesState.value = value
                Log.d("albumImages", "fetchImagesFromAlbum: ${value.size}")
                ArrayList<Any?>()
                LogUtils.debugLog("fetchImagesFromAlbum:> updateModifiedAlbumImageList " , value.size, "albumImages")
                viewModel.modifiedImagesState.value = value as MutableList<Any?>
                viewModel.loadingState.value=false
            }
        }
    }
}
