package app.gallery

import android.content.Context
import app.core.AlbumScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

 /**
  * Scanning runs on Dispatchers.IO. The mode 1 collector updates the image flows on the caller's
  * dispatcher.
  */
 suspend fun fetchAlbumImagesCoroutine(viewModel: LocalGalleryViewModel,context:Context,albumPath:String) {
    flow<List<Any?>> { with(AlbumScanner(albumPath, context)) { this@flow.collect() } }
        .flowOn(Dispatchers.IO)
        .collect(AlbumImagesCollector(viewModel,1))
}
