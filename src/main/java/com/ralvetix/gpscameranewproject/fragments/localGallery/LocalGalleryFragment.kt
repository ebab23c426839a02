/*
 * Hosts the library screen: a back button, two tab headers and a ViewPager whose pages come from
 * TabPagerAdapter on the child fragment manager. All three clicks go to LocalGalleryClickListener,
 * told apart by the integers 0, 1 and 2. Page changes go to TabPageChangeListener, which gets this
 * fragment.
 */
package com.ralvetix.gpscameranewproject.fragments.localGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core.AnalyticsHelper
import app.gallery.LocalGalleryClickListener
import app.gallery.LocalGalleryViewModel
import app.gallery.TabPageChangeListener
import app.gallery3.TabPagerAdapter
import com.ralvetix.gpscameranewproject.databinding.FragmentLocalGalleryBinding

class LocalGalleryFragment : Fragment() {

    internal val binding: FragmentLocalGalleryBinding by lazy {
        FragmentLocalGalleryBinding.inflate(layoutInflater)
    }
    internal var navController: NavController? = null
    private var pageChangeListener: TabPageChangeListener? = null
    private val viewModel: LocalGalleryViewModel by viewModels {
        // The application-level AndroidViewModelFactory builds the model, while viewModels scopes
        // it to this fragment.
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.ivBackPress.setOnClickListener(
                LocalGalleryClickListener(this, 2)
        )

        binding.albumsLayout.setOnClickListener(
                LocalGalleryClickListener(this, 0)
        )

        binding.allPhotoLayout.setOnClickListener(
                LocalGalleryClickListener(this, 1)
        )
        AnalyticsHelper.logScreenView("Libraryscr_View")
        AnalyticsHelper.logActionEvent("screen","Libraryscr_View")
        // childFragmentManager ties the pages to this fragment, so they are destroyed with it and
        // not with the activity.
        binding.fragmentContainer.adapter = TabPagerAdapter(childFragmentManager, 0)
        // Pages up to two positions away from the current one stay alive instead of being torn
        // down when off screen.
        binding.fragmentContainer.offscreenPageLimit = 2
        // The binding and its pager outlive the view when onCreateView runs again for the same
        // instance, so the old listener is removed first and the pager holds only one of this
        // fragment's listeners.
        pageChangeListener?.let { binding.fragmentContainer.removeOnPageChangeListener(it) }
        pageChangeListener = TabPageChangeListener(this, 0)
        binding.fragmentContainer.addOnPageChangeListener(
                pageChangeListener!!
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
    }
}
