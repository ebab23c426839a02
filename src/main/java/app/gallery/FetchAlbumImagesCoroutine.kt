package app.gallery

import android.content.Context
import app.core.AlbumScanner
import app.files.AlbumInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

 /**
  * Scanning runs on Dispatchers.IO. The scanner groups the album's images into one entry; the
  * mode 1 collector gets one entry per image, and updates the image flows on the caller's dispatcher.
  */
 suspend fun fetchAlbumImagesCoroutine(viewModel: LocalGalleryViewModel,context:Context,albumPath:String) {
    flow<List<Any?>> { with(AlbumScanner(albumPath, context)) { this@flow.collect() } }
        .map { albums -> albums.flatMap { (it as AlbumInfo).imagePaths.orEmpty() }.map { path -> AlbumInfo(null, null, null).apply { this.path = path } } }
        .flowOn(Dispatchers.IO)
        .collect(AlbumImagesCollector(viewModel,1))
}
