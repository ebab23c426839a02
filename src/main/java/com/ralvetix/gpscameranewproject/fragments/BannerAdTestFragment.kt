/*
 * Shows a test screen whose view comes from a lazily inflated binding, and once that view exists
 * it constructs a BannerAdLoader with this fragment inside a coroutine on the fragment's lifecycle
 * scope.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvetix.gpscameranewproject.databinding.FragmentBannerAdTestBinding
import kotlinx.coroutines.launch

class BannerAdTestFragment: Fragment() {
    /**
     * Inflated with the fragment's own layoutInflater on first access, so every onCreateView call
     * returns the same root view instance.
     */
    val binding by lazy { FragmentBannerAdTestBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope belongs to the fragment rather than its view, so this coroutine is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            BannerAdLoader(this@BannerAdTestFragment)
        }
    }
}
