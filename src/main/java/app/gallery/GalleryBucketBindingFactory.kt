package app.gallery

import app.support.AdIdInfo
import com.ralvetix.gpscameranewproject.databinding.FragmentGalleryBucketBinding
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryBucketFragment

// Mode 0 inflates the view binding, any other mode builds the view model factory.
internal class GalleryBucketBindingFactory(
    private val fragment: GalleryBucketFragment,
    private val mode: Int,
) : () -> Any {

    /**
     * Returns Any so one class can back both lazy slots; callers cast to the binding or the view
     * model factory.
     */
    override operator fun invoke(): Any = when (mode) {
        0 -> FragmentGalleryBucketBinding.inflate(fragment.layoutInflater)
        else -> {
            val adbashi = AdIdInfo(fragment.requireContext(), 4)
            GalleryViewModelFactory(adbashi)
        }
    }
}
