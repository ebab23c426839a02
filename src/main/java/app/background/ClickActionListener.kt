/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, where the integer
 * kind picks a branch and the two untyped constructor arguments are cast to whatever that branch
 * needs. The branches cover exit confirmation, album and picker selection, feedback chips, video
 * share and play/pause, dialog close, file share, snackbar actions and two ad SDK click hooks.
 * Nothing is shared between branches beyond the constructor values. Callers must pair each kind
 * with the matching argument types, because a wrong pair makes the cast throw ClassCastException
 * on click.
 */
package app.background

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.b_2
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.FeedbackFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmASideC
import com.inmobi.media.X6
import com.inmobi.media.y7_2
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.files.AlbumItem
import app.files.LanguageItem
import app.gallery3.LanguageViewHolder
import app.gallery3.StampViewHolder
import app.gallery3.PickerAdapter
import app.callbacks2.FragmentListener
import app.callbacks.StampCallback
import app.gallery2.FileShareHelper

/**
 * kind selects the branch in onClick; first and second mean different things per branch and are
 * only cast when a click arrives, so a mismatch surfaces at click time, not at construction.
 */
class ClickActionListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Exit confirmation: the sheet is dismissed before finishAffinity closes this activity
            // and the ones below it in its task, and two static flags on SplashActivity and
            // CameraFragmentNew are set, which keep their values for as long as the process lives.
            0 -> {
                val exitDialog = first as BottomSheetDialog
                val activity = second as MainActivity
                AnalyticsHelper.logEvent2("Exit_Yes_Clicked")
                exitDialog.dismiss()
                SplashActivity.sessionStarted = true
                CameraFragmentNew.sCameraReady = false
                activity.finishAffinity()
            }
            1 -> {
                // Forwards the album item to the stored callback; the callback owns all behaviour.
                val clickListener = first as Function1<AlbumItem, Unit>
                val albumItem = second as AlbumItem
                clickListener.invoke(albumItem)
            }
            2 -> {
                val viewHolder = first as LanguageViewHolder
                val adapter = second as PickerAdapter
                // -1 means the holder no longer maps to an adapter position, for example while it
                // is being removed, so the click is ignored.
                if (viewHolder.getAdapterPosition() == -1 || viewHolder.getAdapterPosition() > adapter.items.size) {
                    return
                }
                // The adapter's listener is cast to LanguageSelectListener, and its fragment
                // receives the chosen language name and index.
                val listener = adapter.listener as listeners.LanguageSelectListener
                val languageName = (adapter.items.get(viewHolder.getPosition()) as LanguageItem).name
                val el = viewHolder.getAdapterPosition()
                val fragment = listener.languageFragment
                AdUtils.refreshBanner(fragment.binding.adsView, b_2.u)
                AnalyticsHelper.logEvent2("language_Clicked")
                fragment.selectedLanguage = languageName
                fragment.defaultIndex = el
                // Whichever branch runs, anchorPosition ends equal to selectedPosition; -1 marks
                // that nothing was chosen before. Example: choosing row 3 after row 1 sets
                // selected to 3, refreshes all rows, then moves the anchor from 1 to 3.
                adapter.selectedPosition = viewHolder.getAdapterPosition()
                if (adapter.anchorPosition == -1) {
                    adapter.anchorPosition = adapter.selectedPosition
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetChanged()
                    adapter.anchorPosition = adapter.selectedPosition
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
            3 -> {
                // Same selection flow as kind 2, for the stamp list; the chosen index goes to the
                // listener as a StampCallback.
                val viewHolder = first as StampViewHolder
                val adapter = second as PickerAdapter
                if (viewHolder.getAdapterPosition() == -1 || viewHolder.getAdapterPosition() > adapter.items.size) {
                    return
                }
                val listener = adapter.listener as FragmentListener
                val el = viewHolder.getAdapterPosition()
                (listener as StampCallback).onStampSelected(el)
                adapter.selectedPosition = viewHolder.getAdapterPosition()
                if (adapter.anchorPosition == -1) {
                    adapter.setAnchorPosition(adapter.getSelectedPosition())
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetChanged()
                    adapter.setAnchorPosition(adapter.getSelectedPosition())
                }
                adapter.notifyItemChanged(adapter.getSelectedPosition())
            }
            4 -> {
                // Radio-style chips, matched by identity: the clicked one gets the capsule
                // background and white text (-1 is opaque white as an ARGB int), and its text is
                // copied into the feedback field. Every other chip is reset to the unselected
                // background and grey text.
                val versionButtons = first as List<TextView>
                val fragment = second as FeedbackFragment
                val clickedView = view as TextView
                for (versionButton in versionButtons) {
                    if (versionButton == clickedView) {
                        versionButton.setBackgroundResource(R.drawable.native_capsule_btn)
                        versionButton.setTextColor(-1)
                        fragment.binding.etFeedback.setText(versionButton.getText())
                    } else {
                        versionButton.setBackgroundResource(R.drawable.unsellected_bg)
                        versionButton.setTextColor(Color.parseColor("#555555"))
                    }
                }
            }
            5 -> {
                // Playback is paused before sharing. player and currentFile are forced non-null,
                // so the click throws if either is null.
                val videoPlayerFragment = first as VideoPlayerFragment
                val context = second as Context
                if (videoPlayerFragment.player!!.isPlaying) {
                    videoPlayerFragment.player!!.pause()
                }
                FileShareHelper.shareFile(context, videoPlayerFragment.currentFile!!)
            }
            6 -> {
                val videoPlayerFragment = first as VideoPlayerFragment
                val playPauseButton = second as ImageButton
                // Pausing turns auto-hide off so the controls stay on screen. Resuming turns it
                // back on and starts playback before scheduleControlsHide starts the hide
                // countdown.
                if (videoPlayerFragment.player!!.isPlaying) {
                    videoPlayerFragment.player!!.pause()
                    videoPlayerFragment.controlsAutoHide = false
                    playPauseButton.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                } else {
                    videoPlayerFragment.controlsAutoHide = true
                    playPauseButton.setImageResource(R.drawable.ic_baseline_pause_24)
                    videoPlayerFragment.player!!.play()
                    videoPlayerFragment.scheduleControlsHide()
                }
            }
            7 -> {
                // Dismisses the dialog first, then finishes the activity behind it.
                val dialogx = first as AlertDialog
                val context = second as Activity
                dialogx.dismiss()
                context.finish()
            }
            8 -> {
                // Builds a File from the stored path and shares it; no existence check is made
                // here.
                val filePath = first as String
                val context = second as Context
                val currentFile = File(filePath)
                FileShareHelper.shareFile(context, currentFile)
            }
            9 -> {
                (second as View.OnClickListener).onClick(view).also { (first as Snackbar).dismiss() }
                return
            }
            10 -> {
                val activity = first as IkmASideC
                // The ref's element is read at click time, so a Class assigned to it after this
                // listener was built is the one passed to the activity.
                val intentRef = second as Ref.ObjectRef<*>
                activity.i(intentRef.element as Class<*>)
            }
            11 -> {
                val adResponse = first as y7_2
                val nativeAdImpl = second as X6
                // Delegates to y7_2.a with both payloads and the clicked view.
                y7_2.a(adResponse, nativeAdImpl, view)
            }
            else -> {
                // Reached for any kind above 11 or below 0.
                val imageAdContentView = first as ImageAdContentView
                val clickListener = second as View.OnClickListener
                ImageAdContentView.b(imageAdContentView, clickListener, view)
            }
        }
    }
}
