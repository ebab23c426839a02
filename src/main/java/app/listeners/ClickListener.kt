/*
 * Routes a click to one of many behaviours, chosen by the integer type fixed at construction, with
 * target cast to whatever that branch expects. Some branches act directly: they change a player's
 * track selection, move between menus, dismiss dialogs, request permissions, toggle playback,
 * finish onboarding or close ad screens, and several log an analytics event first. The others pass
 * target and the clicked view to a static handler on the target's class. A type paired with a
 * target of the wrong class throws ClassCastException only when the click arrives, not at
 * construction.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ralvetix.gpscameranewproject.activities.PermissionActivity
import com.ralvetix.gpscameranewproject.databinding.RateUsDialogBinding
import com.ralvetix.gpscameranewproject.fragments.DefaultFolderFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPreviewFragment
import com.ralvetix.gpscameranewproject.lock_screens.PinViewFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FourthFragment
import com.chartboost.sdk.impl.e6_2
import com.dradenor.zerocrash.CrashLoggerActivity
import com.fyber.fairbid.am_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.ik_sdk.ads7.h1_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.inmobi.media.A6
import com.inmobi.media.Z7
import com.inmobi.media.b2_2
import com.ogury.ed.internal.r1_2
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.core.ui.WatermarkImageButton
import app.callbacks.PermissionResultHandler
import app.core.AnalyticsHelper
import app.core.MediaState
import app.dialogs.DialogHolder
import navutil.NavHelper
import app.gallery3.FolderAdapter
import app.permissions.PermissionOptions
import media.BasePlaybackController
import playback.PlayerEngine
import tracks.SelectionParameters
import tracks.SelectionParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Handles click events
 */
class ClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Types 0 to 28 have their own branches; any other value, including negatives, falls to the
     * last branch. The view may be null and is passed on unchanged to the delegating branches.
     */
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                val controlView = (target as InterAdLayoutCoroutine).view
                val player = controlView.j0
                // If there is no player, or command 29 is not available, the click does nothing
                // and the menu stays open.
                if (player != null && (player as BasePlaybackController).hasCommand(29)) {
                    val params = (controlView.j0 as PlayerEngine).getSelectionParameters()
                    val currentPlayer = controlView.j0
                    // Copies the player's current parameters into a builder, so only the settings
                    // for track type 1 are changed and everything else is kept.
                    val builder = SelectionParametersBuilder(params)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    val newParams = SelectionParameters(builder)
                    (currentPlayer as PlayerEngine).setSelectionParameters(newParams)
                    val label = controlView.resources.getString(R.string.exo_track_selection_auto)
                    // Writes the "auto" label into index 1 of h.subTexts, so the change is visible
                    // without reading it back from the player.
                    controlView.h.subTexts[1] = label
                    controlView.m.dismiss()
                }
            }
            1 -> {
                val holder = target as TrackViewHolder
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound,
                // so such a click falls to the dismiss branch.
                val position = holder.adapterPosition
                val controlView = holder.controlView
                val anchor = controlView.B
                // Position 0 opens e with i and position 1 opens it with k, both anchored on B;
                // every other position only dismisses m.
                if (position == 0) {
                    controlView.e(controlView.i, anchor)
                } else if (position == 1) {
                    controlView.e(controlView.k, anchor)
                } else {
                    controlView.m.dismiss()
                }
            }
            2 -> {
                val controlView = (target as InterAdLayoutCoroutine).view
                val player = controlView.j0
                // Follows the same steps as branch 0 for track type 3, with two differences: it
                // sets ignoredTextFlags to -3 instead of enabling the type, and it writes no
                // label.
                if (player != null && (player as BasePlaybackController).hasCommand(29)) {
                    val params = (controlView.j0 as PlayerEngine).getSelectionParameters()
                    val currentPlayer = controlView.j0
                    val builder = SelectionParametersBuilder(params)
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextFlags = -3
                    val newParams = SelectionParameters(builder)
                    (currentPlayer as PlayerEngine).setSelectionParameters(newParams)
                    controlView.m.dismiss()
                }
            }
            3 -> {
                MaxNativeAdView.b(target as MaxNativeAd, view)
            }
            4 -> {
                val closed = target as Function1<Boolean, *>
                // The shared dialog is dismissed before the callback runs, so the callback never
                // sees it still showing.
                DialogHolder.getDialog().dismiss()
                closed.invoke(true)
            }
            5 -> {
                (target as BottomSheetDialog).dismiss()
            }
            6 -> {
                val activity = target as PermissionActivity
                // The event is logged before the permission request starts, so it is recorded
                // whatever the user answers.
                AnalyticsHelper.logEvent2("GrantPermission_Clicked")
                val options = PermissionOptions()
                options.rationaleTitle = "Info"
                options.settingsTitle = "Warning"
                // Passes the activity's own permission list, the rationale message, the titled
                // options and a result handler bound to the same activity.
                com.bumptech.glide.d_2.K(
                    activity, activity.permissions,
                    "These permissions are necessary for the application's working", options,
                    PermissionResultHandler(activity)
                )
            }
            7 -> {
                val adapter = target as FolderAdapter
                val file = File("")
                adapter.onItemClick.invoke(file, true)
            }
            8 -> {
                val binding = target as RateUsDialogBinding
                AnalyticsHelper.logEvent2("feedback_love_it")
                // Hides the llDecide section and shows llRateUs in its place, so the dialog moves
                // to its next step in place.
                NavHelper.hideView(binding.llDecide)
                binding.llRateUs.visibility = View.VISIBLE
            }
            9 -> {
                val fragment = target as DefaultFolderFragment
                // The static counter goes up before back navigation, so it counts every click even
                // if the activity finishes.
                com.bumptech.glide.c_2.h_3++
                fragment.requireActivity().onBackPressed()
            }
            10 -> {
                val fragment = target as VideoPreviewFragment
                AnalyticsHelper.logEvent2("back_btnClicked")
                Log.d("LogCLOSE", "onCreateView: backClosed")
                fragment.requireActivity().onBackPressed()
            }
            11 -> {
                val fragment = target as PinViewFragment
                AnalyticsHelper.logEvent2("showPass_Clicked")
                // The icon, the isPasswordHidden flag and the input type (3 or 129) change
                // together, so the next click always reverses the last one.
                if (fragment.isPasswordHidden) {
                    fragment.binding.showPass.setImageResource(R.drawable.ic_eye_fixed)
                    fragment.isPasswordHidden = false
                    fragment.binding.otpView.inputType = 3
                } else {
                    fragment.binding.showPass.setImageResource(R.drawable.ic_hide_fixed)
                    fragment.isPasswordHidden = true
                    fragment.binding.otpView.inputType = 129
                }
            }
            12 -> {
                (target as AlertDialog).dismiss()
            }
            13 -> {
                val button = target as ImageButton
                // MediaState.player must be set before this click; each `!!` throws
                // NullPointerException if it is null. The icon shows the action the next tap will
                // take.
                if (MediaState.player!!.isPlaying) {
                    MediaState.player!!.pause()
                    button.setImageResource(R.drawable.ic_baseline_play_arrow_24)
                } else {
                    button.setImageResource(R.drawable.ic_baseline_pause_24)
                    MediaState.player!!.play()
                }
            }
            14 -> {
                val fragment = target as FourthFragment
                // Sets the static flag and logs two events. It then stores is_first_time as false,
                // and only after that marks walkThroughState true, so the saved preference is
                // written before observers react.
                com.bumptech.glide.c_2.j = true
                AnalyticsHelper.logEvent2("OnboardScr3_Start_Click")
                AnalyticsHelper.logActionEvent("Button", "OnboardScr3_Start_Click")
                com.bumptech.glide.AppPreferences.getInstance().putBoolean("is_first_time", false)
                fragment.viewModel.walkThroughState.value = true
            }
            15 -> {
                e6_2.a(target as e6_2, view)
            }
            16 -> {
                val activity = target as CrashLoggerActivity
                activity.finishAndRemoveTask()
                // After the task is finished and removed, System.exit(0) ends the whole process.
                System.exit(0)
            }
            17 -> {
                am_2.a(target as am_2, view)
            }
            18 -> {
                h1_2.a(target as Button, view)
            }
            19 -> {
                val activity = target as IkmInterAdActivity
                // Only when f is false: it notifies the static i and then clears it, so a later
                // dismissal finds null and does not notify again.
                if (!activity.f) {
                    IkmInterAdActivity.i?.onAdDismiss()
                    IkmInterAdActivity.i = null
                    activity.finish()
                }
            }
            20 -> {
                val context = target as IkmLoadingAdActivity
                // Builds the app's own launch intent. If the package manager returns no intent,
                // the safe calls skip adding the flags.
                val intent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
            21 -> {
                val activity = target as IkmOpenAdActivity
                // Works like branch 19, using the static g.
                if (!activity.f) {
                    IkmOpenAdActivity.g?.onAdDismiss()
                    IkmOpenAdActivity.g = null
                    activity.finish()
                }
            }
            22 -> {
                val loading = target as IKSimpleDialogLoading
                // Only when u is true: it calls k() first, then starts a coroutine on the main
                // thread in the dialog's lifecycleScope, which is cancelled when that lifecycle is
                // destroyed.
                if (loading.u) {
                    loading.k()
                    loading.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = com.google.ik_sdk.i.b_2(loading, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            23 -> {
                 (target as IkmWidgetAdLayout).d?.performClick()
            }
            24 -> {
                A6.a(target as A6, view)
            }
            25 -> {
                Z7.a(target as Z7, view)
            }
            26 -> {
                b2_2.a(target as b2_2, view)
            }
            27 -> {
                r1_2.a(target as r1_2, view)
            }
            28 -> {
                SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
            }
            else -> {
                // Catches type 29 and every other value not listed above.
                WatermarkImageButton.a(target as WatermarkImageButton, view)
            }
        }
    }
}
