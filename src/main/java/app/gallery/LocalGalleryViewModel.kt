/*
 * Holds gallery state in flows: albums, images and a loading flag. On construction it scans images
 * through ImageScanner on Dispatchers.IO. A mode 0 AlbumImagesCollector fills the album flows and
 * clears the flag. The image flows are filled later by fetchAlbumImagesCoroutine.
 */
package app.gallery

import androidx.lifecycle.ViewModel
import app.core.ImageScanner
import app.support.AdIdInfo
import com.moloco.sdk.internal.publisher.t_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LocalGalleryViewModel(val repository: AdIdInfo) : ViewModel() {

    val _albumsState = MutableStateFlow<List<Any?>>(ArrayList())
    val _albumList = MutableStateFlow<MutableList<Any?>>(ArrayList())
    /**
     * Exposes the mutable flow itself, not a read-only view, so callers can write to it.
     */
    val albums: MutableStateFlow<MutableList<Any?>>
        get() = _albumList
    val albumsState: StateFlow<List<Any?>> = _albumsState.asStateFlow()

     val _imagesState = MutableStateFlow<List<Any?>>(ArrayList())
     val modifiedImagesState = MutableStateFlow<MutableList<Any?>>(ArrayList())
    /**
     * Same object as modifiedImagesState, so writes through either name are shared.
     */
    val modifiedImages = modifiedImagesState
     val imagesState: StateFlow<List<Any?>> = _imagesState.asStateFlow()

    /**
     * Starts true, so the screen reads as loading until the first collected list clears it.
     */
    val loadingState= MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    init {
        // Initial load; the source flow runs on Dispatchers.IO
        t_2.L0(this).launch {
            flow<List<Any?>> { ImageScanner(repository).emitImages(this) }
                .flowOn(Dispatchers.IO)
                .collect(AlbumImagesCollector(this@LocalGalleryViewModel, 0))
        }
        }



    }
