/*
 * Returns the creation extras for a lazily resolved view model. NavHelper resolves the store owner
 * from the lazy, and the owner's default extras are used only if it implements
 * HasDefaultViewModelProviderFactory. All three mode branches run the same expression, and invoke
 * forwards to createCreationExtras, returning it as Any so the object can be passed as a plain
 * function value.
 */
package app.gallery

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import navutil.NavHelper

// Uses the owner's default creation extras when it provides them, else empty extras.
internal class FragmentViewModelCreationExtrasProvider(
    private val lazyViewModel: Lazy<*>,
    private val mode: Int,
) : () -> Any {

    /**
     * The cast is a safe cast, so an owner without a default factory takes the elvis branch
     * instead of throwing.
     */
    fun createCreationExtras(): CreationExtras = when (mode) {
        0 ->
            (NavHelper.viewModelStoreOwner(lazyViewModel) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        1 ->
            (NavHelper.viewModelStoreOwner(lazyViewModel) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        else ->
            (NavHelper.viewModelStoreOwner(lazyViewModel) as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }

    override operator fun invoke(): Any = when (mode) {
        0 -> createCreationExtras()
        1 -> createCreationExtras()
        else -> createCreationExtras()
    }
}
