/*
 * Hands out a ViewModelStore on demand. The owner is resolved through NavHelper on every call, so
 * the store comes from whatever owner the lazy yields at that moment. invoke forwards to
 * createViewModelStore and returns the result as Any.
 */
package app.gallery

import androidx.lifecycle.ViewModelStore
import navutil.NavHelper

// Every mode returns the store of the lazily resolved owner.
internal class FragmentViewModelStoreProvider(
    private val lazyViewModel: Lazy<*>,
    private val mode: Int,
) : () -> Any {

    fun createViewModelStore(): ViewModelStore = when (mode) {
        0 -> NavHelper.viewModelStoreOwner(lazyViewModel).viewModelStore
        1 -> NavHelper.viewModelStoreOwner(lazyViewModel).viewModelStore
        else -> NavHelper.viewModelStoreOwner(lazyViewModel).viewModelStore
    }

    override operator fun invoke(): Any = when (mode) {
        0 -> createViewModelStore()
        1 -> createViewModelStore()
        else -> createViewModelStore()
    }
}
