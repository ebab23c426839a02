/*
 * Relays page-change callbacks according to a type code fixed at construction, casting target to
 * the object that code expects. Type 1 forwards every callback to each AnimationSpec in a list,
 * making the class a composite, and the no-argument constructor builds that form. The other codes
 * refresh a lifecycle enforcer's fragment visibility, drive a walkthrough fragment's active flag
 * and start job, show or hide a fragment's adsView during scrolling, log, or pass scroll offsets
 * on. Each callback handles only some codes and ignores the rest.
 */
package pager.listener

import viewpager.lifecycle.MaxLifecycleEnforcer
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.background.WalkThroughStartCoroutine
import app.callbacks.LogUtils
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FirstFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FourthFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.SecondFragment
import app.gallery2.AppPaths
import indicator.PageOffsetListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewpager.AnimationSpec
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * Type and target must agree: a mismatched pair fails with ClassCastException at the first
 * callback that handles that type.
 */
class PageChangeDispatcher : AnimationSpec {
    val target: Any
    val type: Int
    constructor(target: Any, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Target starts as an empty ArrayList with initial capacity 3, so nothing is forwarded until
     * entries are added to it.
     */
    constructor() : this(ArrayList<AnimationSpec>(3), 1)

    override fun onPageSelected(position: Int) {
        val type = this.type

        when (type) {
            // Ignores the position and refreshes visibility with false.
            0 ->  {
                (this.target as MaxLifecycleEnforcer).updateFragmentVisibility(false)
            }
            1 ->  {
                val callbacks = this.target as List<AnimationSpec>
                // Callbacks run in list order. One that adds or removes entries during the loop
                // makes the iterator throw ConcurrentModificationException, which is rethrown as
                // IllegalStateException naming that rule.
                try {
                    for (i in callbacks) {
                        i.onPageSelected(position)
                    }
                    return

                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }
            2 ->  {
                // Set on every selection, whatever the position.
                WalkThroughFragment.isTourFinished = true
                LogUtils.log("onPageSelected: ", position, "POSITIONVIEWPAGER")
                val e = AppPaths.statsTracker
                LogUtils.log("SwpeLOgic: ", e.swipeLogic, "POSITIONVIEWPAGER")

                // Position 0 marks the fragment active, 1 changes nothing, 2 may start the job,
                // and 3 or more marks it inactive.
                when (position) {
                    0 -> {
                        (this.target as WalkThroughFragment).isActive = true
                    }

                    1 -> {
                    }

                    2 -> {
                        val fragment = this.target as WalkThroughFragment
                        // The job starts only if the fragment is active and either swipeLogic is
                        // nonzero or isBusy is false; for example, active with swipeLogic 0 and
                        // isBusy true skips it.
                        if (fragment.isActive && (e.swipeLogic != 0 || !fragment.isBusy.get())) {
                            // Cancel the running job before launching a new one
                            fragment.pageJob?.cancel()
                            // Stored so that the next launch can cancel it, and the view lifecycle
                            // scope also cancels it when the fragment's view is destroyed.
                            fragment.pageJob = fragment.viewLifecycleOwner.lifecycleScope.launch(
                                block = { WalkThroughStartCoroutine(
                                    fragment

                                ).execute() }
                            )
                        }
                    }

                    else -> {
                        (this.target as WalkThroughFragment).isActive = false
                    }
                }
            }
            // Type 5 only logs here, and its work happens in onPageScrollStateChanged.
            5 ->  {
                Log.d("PRELOADNativeDed", "onAdShowed 2 :onPageSelected")
            }
        }
        return
    }

    override fun onPageScrollStateChanged(state: Int) {
        val type = this.type
        // Negative types fall through and do nothing.
        if (type >= 0) {
            when (type) {
                // Ignores the state and refreshes visibility with false, the same as on selection.
                0 ->  {
                    (this.target as MaxLifecycleEnforcer).updateFragmentVisibility(false)
                }
                1 ->  {
                    try {
                        for (i in this.target as List<AnimationSpec>) {
                            i.onPageScrollStateChanged(state)
                        }
                    } catch (e: ConcurrentModificationException) {
                        throw IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e
                        )
                    }
                }
                2 ->  {
                    // States 0, 1 and 2 are idle, dragging and settling, matching the labels that
                    // type 5 logs.
                    if (state == 0) {
                        Log.d("VIEWPAGERSCROLL", "onPageScrollStateChanged: ScROllState IDLE")
                    } else if (state == 1) {
                        Log.d("VIEWPAGERSCROLL", "onPageScrollStateChanged: ScROllState Scrolling")
                    } else if (state == 2) {
                        Log.d("VIEWPAGERSCROLL", "onPageScrollStateChanged: ScROllState scrolled")
                    }
                }
                // The ad view hides while the user drags and comes back on idle or settling, but
                // only once the fragment reports isInitialized; dragging hides it without that
                // check.
                3 ->  {
                    if (state == 0) {
                        val fragment = this.target as FirstFragment
                        if (fragment.isInitialized) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    } else if (state == 1) {
                        (this.target as FirstFragment).binding.adsView.visibility = View.INVISIBLE
                    } else if (state == 2) {
                        val fragment = this.target as FirstFragment
                        if (fragment.isInitialized) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    }
                }
                // Follows the same pattern as type 3 but is gated by shouldLoadAd instead.
                4 ->  {
                    if (state == 0) {
                        val fragment = this.target as FourthFragment
                        if (fragment.shouldLoadAd) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    } else if (state == 1) {
                        (this.target as FourthFragment).binding.adsView.visibility = View.INVISIBLE
                    } else if (state == 2) {
                        val fragment = this.target as FourthFragment
                        if (fragment.shouldLoadAd) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    }
                }
                // Follows the same hide-and-show pattern gated by shouldLoadAd, with one log per
                // state.
                5 ->  {
                    if (state == 0) {
                        Log.d("PRELOADNativeDed", "onAdShowed 2 :SCROLL_STATE_IDLE")
                        val fragment = this.target as SecondFragment
                        if (fragment.shouldLoadAd) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    } else if (state == 1) {
                        Log.d("PRELOADNativeDed", "onAdShowed 2 :SCROLL_STATE_DRAGGING")
                        (this.target as SecondFragment).binding.adsView.visibility = View.INVISIBLE
                    } else if (state == 2) {
                        Log.d("PRELOADNativeDed", "onAdShowed 2 :SCROLL_STATE_SETTLING")
                        val fragment = this.target as SecondFragment
                        if (fragment.shouldLoadAd) {
                            fragment.binding.adsView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Only types 1 and 6 react to scrolling, and the others return at once.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val type = this.type
        if (type >= 0) {
            when (type) {
                1 ->  {
                    val callbacks = this.target as List<AnimationSpec>
                    try {
                        for (i in callbacks) {
                            i.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        }
                        return

                    } catch (e: ConcurrentModificationException) {
                        throw IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            e
                        )
                    }
                }
                // Passes the offset first and the position second, the reverse of the incoming
                // order.
                6 ->  {
                    (this.target as PageOffsetListener).onPageOffset(positionOffset, position)
                }
            }
            return

        }
    }
}
