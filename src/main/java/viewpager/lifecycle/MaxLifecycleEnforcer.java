/*
 * Keeps one page of a fragment-backed ViewPager2 resumed and caps every other added page at
 * STARTED. updateFragmentVisibility reads the current item from viewPager and finds its fragment
 * in the adapter's fragmentArray. It builds one transaction that caps the other pages, raises the
 * current page and sets menu visibility, then commits it synchronously. lastPosition records the
 * page last resumed, so repeat calls for the same page do nothing unless forced.
 */
package viewpager.lifecycle;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.u1_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.compose.runtime.ReorderOperations;
import drawing.CanvasState;
import androidx.compose.ui.unit.LayoutDirection;
import pager.listener.PagerStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MaxLifecycleEnforcer {
    public long lastPosition;
    public final Object adapter;

    public Object viewPager;
    public Object pendingFragments;
    public Object savedStates;
    public Object fragments;

    public MaxLifecycleEnforcer() {
        this.viewPager = LayoutDirection.Ltr;
        this.lastPosition = 0L;
        this.adapter = new CanvasState();
    }

    public MaxLifecycleEnforcer(PagerStateAdapter pagerStateAdapter) {
        this.adapter = pagerStateAdapter;
        // -1 matches no position, so the first update after construction always runs.
        this.lastPosition = -1L;
    }

    /**
     * Throws IllegalStateException unless the RecyclerView sits directly inside a ViewPager2.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * Expects adapter to be a PagerStateAdapter and viewPager to be a ViewPager2. Example: pages
     * 0, 1 and 2 are added, lastPosition is 0 and the current item is 1. Then pages 0 and 2 are
     * capped at STARTED with hidden menus, and page 1 becomes RESUMED with a visible menu.
     */
    public final void updateFragmentVisibility(boolean force) {
        Fragment fragment = null;
        PagerStateAdapter pagerStateAdapter = (PagerStateAdapter) adapter;
        FragmentManager fragmentManager = pagerStateAdapter.fragmentManager;
        // FragmentManager refuses transactions after its state is saved, so the update is skipped
        // then.
        if(!fragmentManager.isStateSaved()) {
            // Scroll state 0 is SCROLL_STATE_IDLE; lifecycles change only when paging has settled.
            if (((ViewPager2) viewPager).getScrollState() == 0) {
                boolean isEmpty = false;
                if (pagerStateAdapter.fragmentArray.size() == 0) {
                    isEmpty = true;
                }
                if (!isEmpty && pagerStateAdapter.getItemCount() != 0) {
                    int currentItem = ((ViewPager2) viewPager).getCurrentItem();
                    if (currentItem < pagerStateAdapter.getItemCount()) {
                        pagerStateAdapter.getClass();
                        // The item id used as the fragmentArray key is the adapter position
                        // itself.
                        long itemAdapterId = currentItem;
                        if (itemAdapterId != this.lastPosition || force) {
                            Fragment fragment2 = (Fragment) pagerStateAdapter.fragmentArray.get(itemAdapterId, null);
                            if (fragment2 != null) {
                                // lastPosition moves only when the target fragment exists and is
                                // added; otherwise a later call retries the same page.
                                if (fragment2.isAdded()) {
                                    this.lastPosition = itemAdapterId;
                                    fragmentManager.getClass();
                                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                                    ArrayList arrayList = new ArrayList();
                                    // Each added fragment except the current one is capped; the
                                    // current one is held back so it can be raised after the loop.
                                    for (int i = 0; i < pagerStateAdapter.fragmentArray.size(); i++) {
                                        long itemId = pagerStateAdapter.fragmentArray.keyAt(i);
                                        Fragment fragment3 = (Fragment) pagerStateAdapter.fragmentArray.valueAt(i);
                                        if (fragment3.isAdded()) {
                                            if (itemId != this.lastPosition) {
                                                transaction.setMaxLifecycle(fragment3, Lifecycle.State.STARTED);
                                                ReorderOperations reorderOperations = pagerStateAdapter.reorderOperations;
                                                reorderOperations.getClass();
                                                ArrayList arrayList2 = new ArrayList<>();
                                                Iterator it = reorderOperations.operations.iterator();
                                                if (it.hasNext()) {
                                                    u1_2.v(it.next());
                                                    throw null;
                                                }
                                                arrayList.add(arrayList2);
                                            } else {
                                                fragment = fragment3;
                                            }
                                            // Only the current page exposes its options menu.
                                            fragment3.setMenuVisibility(itemId == this.lastPosition);
                                        }
                                    }
                                    if (fragment != null) {
                                        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                                        ReorderOperations reorderOperations2 = pagerStateAdapter.reorderOperations;
                                        reorderOperations2.getClass();
                                        ArrayList arrayList3 = new ArrayList<>();
                                        Iterator it2 = reorderOperations2.operations.iterator();
                                        if (it2.hasNext()) {
                                            u1_2.v(it2.next());
                                            throw null;
                                        }
                                        arrayList.add(arrayList3);
                                    }
                                    // An empty transaction means nothing changed, so the commit
                                    // and the queued lists are skipped.
                                    if (!transaction.isEmpty()) {
                                        // commitNow applies the lifecycle changes at once, before
                                        // the collected lists run.
                                        transaction.commitNow();
                                        // The lists run in reverse of their collection order, so
                                        // the current page's list, added last, runs first.
                                        Collections.reverse(arrayList);
                                        Iterator it3 = arrayList.iterator();
                                        while (it3.hasNext()) {
                                            List arrayList4 = (List) it3.next();
                                            pagerStateAdapter.reorderOperations.getClass();
                                            ReorderOperations.runOperations(arrayList4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
