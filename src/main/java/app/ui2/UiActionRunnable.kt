/*
 * Runs one of several unrelated camera, preview, scheduling and pager actions. The kind given at
 * construction picks the action, and the target is cast to the type that kind expects. The
 * branches report a focus end, reset camera focus and metering areas, refresh a preview, pick a
 * due job from a queue, release a preview's surface and drawer, and forward a scheduled action.
 * They also resync a dots indicator with its pager and post a context action to the main thread. A
 * target of the wrong type for its kind throws ClassCastException inside run.
 */
package app.ui2

import android.graphics.PointF
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.gallery.TabPageChangeListener
import cameraview.CameraCallbacks
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import consumers.ForwardingConsumer
import dots.PagerBinding
import gesture.FocusEvent
import java.util.ArrayDeque
import mainthread.ContextAction
import mainthread.MainThreadCallback
import pagecallback.PageCallback
import pager.listener.PageChangeDispatcher
import rendering.PreviewHandle
import schedule.JobQueue
import schedule.ScheduledJob
import tasks.CameraFocusTask

/**
 * Kinds 0 to 6 have their own branches; every other kind value falls through to the ContextAction
 * branch.
 */
class UiActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Calls the engine's CameraCallbacks with the task's FocusEvent, false and the
                // task's PointF.
                val task = target as androidx.appcompat.view.menu.g_2
                ((task.g as CameraEngine).callback as CameraCallbacks).dispatchFocusEnd(task.d as FocusEvent, false, task.f as PointF)
            }
            1 -> {
                // Autofocus is cancelled first. Focus and metering areas are cleared only when the
                // camera reports at least one supported area of that kind.
                val reset = target as FocusReset
                (reset.request.g as CameraEngine).camera.cancelAutoFocus()
                val params = (reset.request.g as CameraEngine).camera.parameters
                val maxFocusAreas = params.maxNumFocusAreas
                val maxMeteringAreas = params.maxNumMeteringAreas
                if (maxFocusAreas > 0) params.focusAreas = null
                if (maxMeteringAreas > 0) params.meteringAreas = null
                (reset.request.g as CameraEngine).prepareParameters(params)
                (reset.request.g as CameraEngine).camera.parameters = params
            }
            2 -> {
                val check = target as AdLoadCallback
                PreviewController.refresh((check.request as androidx.appcompat.view.menu.g_2).g as PreviewController)
            }
            3 -> {
                val holder = target as JobQueue
                var best: ScheduledJob? = null
                // The scan and the busy flag are both set under the queue lock. While busy stays
                // true, later runs select nothing and post nothing.
                synchronized(holder.lock) {
                    if (!holder.busy) {
                        val now = System.currentTimeMillis()
                        // Picks the first job whose scheduled time has come
                        for (job in holder.jobs as ArrayDeque<ScheduledJob>) {
                            // This takes the first due job in deque order, not the earliest one.
                            // With runAt values 100 then 50 and now at 120, the job at 100 is
                            // chosen.
                            if (job.runAt <= now) {
                                best = job
                                break
                            }
                        }
                        if (best != null) {
                            holder.busy = true
                        }
                    }
                }
                if (best != null) {
                    // The job is posted outside the lock, wrapped with the queue, kind 15 and the
                    // same handler that runs it.
                    val handler = (holder.host as EngineHost).orchestrator.handler
                    handler.post(CameraFocusTask(holder, 15, best, handler))
                }
            }
            4 -> {
                val release = target as PreviewHandle
                val preview = release.owner.renderer
                val surface = preview.surfaceTexture
                if (surface != null) {
                    // The frame listener is detached before the SurfaceTexture is released. The
                    // field is then nulled, so a repeat run finds null and skips this step; the
                    // drawer is handled the same way.
                    surface.setOnFrameAvailableListener(null)
                    surface.release()
                    preview.surfaceTexture = null
                }
                val listener = preview.drawer
                if (listener != null) {
                    listener.release()
                    preview.drawer = null
                }
            }
            5 -> {
                val scheduler = target as com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler
                // The ForwardingConsumer, built from this runnable and kind 13, receives the
                // action only when actionRef yields a non-null value.
                com.smaato.sdk.core.util.Objects.onNotNull(scheduler.actionRef.get(), ForwardingConsumer(this, 13))
            }
            6 -> {
                val indicator = target as BaseDotsIndicator
                val dotsList = indicator.b

                // When the dot list is shorter than the page count, a is called once per missing
                // entry with indices from 0. With 3 dots and 5 pages it is called with 0 and 1;
                // with 6 dots and 4 pages, h is called twice instead.
                if (dotsList.size < (indicator.i!! as PagerBinding).pageCount()) {
                    for (i in 0 until ((indicator.i!! as PagerBinding).pageCount() - indicator.b.size)) {
                        indicator.a(i)
                    }
                } else if (indicator.b.size > (indicator.i!! as PagerBinding).pageCount()) {
                    for (i in 0 until (indicator.b.size - (indicator.i!! as PagerBinding).pageCount())) {
                        indicator.h()
                    }
                }
                indicator.g()

                // Each dot view before the current page index is passed to the static i together
                // with f as an Int; with current item 0 the loop does not run.
                for (i in 0 until (indicator.i!! as PagerBinding).currentItem()) {
                    BaseDotsIndicator.i(indicator.f.toInt(), indicator.b[i] as View)
                }

                val pageAdapter = indicator.i!! as PagerBinding
                val adapterType = pageAdapter.type
                val pager = pageAdapter.pagerView
                // Type 0 means a ViewPager and any other value a ViewPager2. A null adapter throws
                // at the non-null assertion.
                val hasPages = when (adapterType) {
                    0 -> (pager as ViewPager).adapter!!.count > 0
                    else -> (pager as ViewPager2).adapter!!.itemCount > 0
                }

                if (hasPages) {
                    val pageAdapter2 = indicator.i!! as PagerBinding
                    val adapterType2 = pageAdapter2.type
                    val pager2 = pageAdapter2.pagerView
                    // The listener saved in the binding is detached before a new one is attached,
                    // so repeated resyncs do not stack listeners. For ViewPager2 it is removed
                    // straight from a list held inside the pager.
                    when (adapterType2) {
                        0 -> {
                            val viewPager = pageAdapter2.listener as androidx.viewpager.widget.g_2?
                            if (viewPager != null) {
                                (pager2 as ViewPager).removeOnPageChangeListener(viewPager)
                            }
                        }
                        else -> {
                            val viewPager2 = pageAdapter2.listener as PageCallback?
                            if (viewPager2 != null) {
                                ((pager2 as ViewPager2).d.b as MutableList<Any?>).remove(viewPager2)
                            }
                        }
                    }

                    // The new listener is wrapped per pager type: TabPageChangeListener with kind
                    // 2 or PageChangeDispatcher with kind 6. The wrapper is stored in the binding
                    // so the next resync can remove it.
                    val listener = indicator.b()
                    val pageAdapter3 = indicator.i!! as PagerBinding
                    val adapterType3 = pageAdapter3.type
                    val pager3 = pageAdapter3.pagerView
                    when (adapterType3) {
                        0 -> {
                            val updated = TabPageChangeListener(listener, 2)
                            pageAdapter3.listener = updated
                            (pager3 as ViewPager).addOnPageChangeListener(updated)
                        }
                        else -> {
                            val updated2 = PageChangeDispatcher(listener, 6)
                            pageAdapter3.listener = updated2
                            (pager3 as ViewPager2).e(updated2)
                        }
                    }

                    // Calls onPageScrolled once with 0.0f and the current item, so the new
                    // listener sees the current position without waiting for a scroll.
                    listener.onPageScrolled(0.0f, (indicator.i!! as PagerBinding).currentItem())
                }
            }
            else -> {
                val ref = target as ContextAction
                // The context is null when the reference has been cleared. The MainThreadCallback
                // is posted to the main looper only when the action has a listener.
                val ctxRef = ref.contextRef.get() as android.content.Context?
                if (ref.listener != null) {
                    android.os.Handler(android.os.Looper.getMainLooper()).post(MainThreadCallback(this, ctxRef))
                }
            }
        }
    }
}
