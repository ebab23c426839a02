/*
 * Creates LocalGalleryViewModel instances that share one AdIdInfo for ViewModelProvider, and
 * rejects every other class. The overload that takes CreationExtras ignores the extras.
 */
package app.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.support.AdIdInfo

class GalleryViewModelFactory(private val repository: AdIdInfo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for LocalGalleryViewModel or one of its supertypes passes this check.
        if (modelClass.isAssignableFrom(LocalGalleryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LocalGalleryViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }
}
