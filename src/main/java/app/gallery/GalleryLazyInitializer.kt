/*
 * Builds one of two objects for LocalGalleryFragment: mode 0 inflates its layout binding, and any
 * other mode wraps a new AdIdInfo in a GalleryViewModelFactory. Both need the fragment attached.
 */
package app.gallery

import app.support.AdIdInfo
import com.ralvetix.gpscameranewproject.databinding.FragmentLocalGalleryBinding
import com.ralvetix.gpscameranewproject.fragments.localGallery.LocalGalleryFragment

class GalleryLazyInitializer(private val fragment: LocalGalleryFragment,private val mode: Int) : () -> Any? {
   override fun invoke(): Any? {
       return when(mode){
           0->{
               FragmentLocalGalleryBinding.inflate(fragment.layoutInflater)
           }
           else->{
               GalleryViewModelFactory(AdIdInfo(fragment.requireContext(), 4))
           }
       }
    }
 }
