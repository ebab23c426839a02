/*
 * Binds the stamp views of a WeldaNiaFragment to its editing view model: collectStamps collects
 * stampState with a StampLayoutUpdater built from the same views, so each emitted StampData is
 * redrawn. The call suspends for as long as the flow keeps emitting, so it belongs in a coroutine
 * tied to the view's lifetime.
 */
package app.weldania

import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment

class StampLayoutCollector(
    private val photoFragment: WeldaNiaFragment,
    private val addressView: TextView,
    private val latitudeLabel: TextView,
    private val latitudeValue: TextView,
    private val longitudeLabel: TextView,
    private val longitudeValue: TextView,
    private val weatherView: TextView,
    private val cityIcon: ImageView,
    private val dateIcon: ImageView,
    private val dateView: TextView,
    private val clockIcon: ImageView,
    private val clockView: TextClock,
    private val cityView: TextView
) {
    suspend fun collectStamps() {
        // StampLayoutUpdater takes photoFragment before cityView, unlike this class's constructor,
        // so the arguments follow that order.
        photoFragment.editingViewModel.stampState.collect(
            StampLayoutUpdater(
                addressView,
                latitudeLabel,
                latitudeValue,
                longitudeLabel,
                longitudeValue,
                weatherView,
                cityIcon,
                dateIcon,
                dateView,
                clockIcon,
                clockView,
                photoFragment,
                cityView
            )
        )
    }
}
