/*
 * Supplies, as a no-argument function, one of three objects picked by the integer kind: the host
 * activity's default ViewModelProvider.Factory, the host activity's ViewModelStore, or the
 * fragment itself. invoke reads kind to decide which getter to call. Both getters return the same
 * activity-level object on every branch, so ViewModels built from these pieces are scoped to the
 * activity and shared with other fragments in it. Every path except kinds 15 to 17 calls
 * requireActivity, so invoke must run while the fragment is attached or it throws
 * IllegalStateException.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * The class extends Lambda with arity 0 and implements Function0, so an instance fits wherever a
 * () -> Any is expected. The result is typed Any, so a caller has to cast it to Factory,
 * ViewModelStore or Fragment.
 */
class FragmentViewModelLambda(val fragment: Fragment, val kind: Int) :
    Lambda<Any>(0), Function0<Any> {
    /**
     * Every branch returns the same activity factory, so kind does not change the result. Values
     * not listed reach that same factory through else.
     */
    fun getDefaultFactory(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            4 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            6 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            8 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            10 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            12 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            14 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            19 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            21 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            23 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            25 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }

    /**
     * As with the factory, every branch yields the host activity's viewModelStore whatever kind
     * is.
     */
    fun getViewModelStore(): ViewModelStore {
        return when (kind) {
            1 -> {
                fragment.requireActivity().viewModelStore
            }
            3 -> {
                fragment.requireActivity().viewModelStore
            }
            5 -> {
                fragment.requireActivity().viewModelStore
            }
            7 -> {
                fragment.requireActivity().viewModelStore
            }
            9 -> {
                fragment.requireActivity().viewModelStore
            }
            11 -> {
                fragment.requireActivity().viewModelStore
            }
            13 -> {
                fragment.requireActivity().viewModelStore
            }
            18 -> {
                fragment.requireActivity().viewModelStore
            }
            20 -> {
                fragment.requireActivity().viewModelStore
            }
            22 -> {
                fragment.requireActivity().viewModelStore
            }
            24 -> {
                fragment.requireActivity().viewModelStore
            }
            else -> {
                fragment.requireActivity().viewModelStore
            }
        }
    }

    /**
     * Kinds 0 to 14 alternate, with even kinds giving the factory and odd kinds the store. From 18
     * to 26 the pattern flips: even kinds give the store and odd kinds the factory. For example,
     * kind 25 returns the factory and kind 26 the store. Any kind outside 0 to 26 falls through to
     * the factory.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                getDefaultFactory()
            }
            1 -> {
                getViewModelStore()
            }
            2 -> {
                getDefaultFactory()
            }
            3 -> {
                getViewModelStore()
            }
            4 -> {
                getDefaultFactory()
            }
            5 -> {
                getViewModelStore()
            }
            6 -> {
                getDefaultFactory()
            }
            7 -> {
                getViewModelStore()
            }
            8 -> {
                getDefaultFactory()
            }
            9 -> {
                getViewModelStore()
            }
            10 -> {
                getDefaultFactory()
            }
            11 -> {
                getViewModelStore()
            }
            12 -> {
                getDefaultFactory()
            }
            13 -> {
                getViewModelStore()
            }
            14 -> {
                getDefaultFactory()
            }
            // Kinds 15, 16 and 17 return the fragment itself, the only path that never touches
            // requireActivity.
            15, 16, 17 -> {
                fragment
            }
            18 -> {
                getViewModelStore()
            }
            19 -> {
                getDefaultFactory()
            }
            20 -> {
                getViewModelStore()
            }
            21 -> {
                getDefaultFactory()
            }
            22 -> {
                getViewModelStore()
            }
            23 -> {
                getDefaultFactory()
            }
            24 -> {
                getViewModelStore()
            }
            25 -> {
                getDefaultFactory()
            }
            26 -> {
                getViewModelStore()
            }
            else -> {
                getDefaultFactory()
            }
        }
    }
}
