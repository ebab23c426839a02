/*
 * Applies each StampData emission to the stamp overlay's views. Each toggle flag sets its views
 * VISIBLE or INVISIBLE. The address, coordinate, weather and city text is then copied in, the date
 * is formatted from the current time by the DATE_FORMAT preference, and the clock pattern comes
 * from TIME_FORMAT.
 */
package app.weldania

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import app.files.StampData
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import com.bumptech.glide.AppPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date

class StampLayoutUpdater(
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
    private val photoFragment: WeldaNiaFragment,
    private val cityView: TextView
) : FlowCollector<StampData> {
    /**
     * Because emit writes to views, it must run on the main thread, so the collecting coroutine
     * has to use the main dispatcher.
     */
    override suspend fun emit(value: StampData) {
        if (value.locationEnabled) {
            addressView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hidden view's space, so the other stamp lines
            // do not shift when one is turned off.
            addressView.visibility = View.INVISIBLE
        }

        if (value.latLngEnabled) {
            latitudeLabel.visibility = View.VISIBLE
            latitudeValue.visibility = View.VISIBLE
            longitudeLabel.visibility = View.VISIBLE
            longitudeValue.visibility = View.VISIBLE
        } else {
            latitudeLabel.visibility = View.INVISIBLE
            latitudeValue.visibility = View.INVISIBLE
            longitudeLabel.visibility = View.INVISIBLE
            longitudeValue.visibility = View.INVISIBLE
        }

        if (value.weatherEnabled) {
            weatherView.visibility = View.VISIBLE
            // The weather flag also controls cityIcon, while cityView is filled in below but never
            // hidden here.
            cityIcon.visibility = View.VISIBLE
        } else {
            weatherView.visibility = View.INVISIBLE
            cityIcon.visibility = View.INVISIBLE
        }

        if (value.dateEnabled) {
            dateIcon.visibility = View.VISIBLE
            dateView.visibility = View.VISIBLE
        } else {
            dateIcon.visibility = View.INVISIBLE
            dateView.visibility = View.INVISIBLE
        }

        if (value.timeEnabled) {
            clockIcon.visibility = View.VISIBLE
            clockView.visibility = View.VISIBLE
        } else {
            clockIcon.visibility = View.INVISIBLE
            clockView.visibility = View.INVISIBLE
        }

        val latitude = value.lat
        val longitude = value.lng

        Log.d("FetchLocation", "updateStampLayout: lat --> $latitude long ---> $longitude")

        addressView.text = value.address
        // Coordinates are shown with Double.toString, so the initial 0.0 values appear as "0.0"
        // and 12.5 appears as "12.5".
        longitudeValue.text = longitude.toString()
        latitudeValue.text = latitude.toString()
        weatherView.text = value.weather
        photoFragment.viewModel
        // The date comes from Date() at each emission, not from value.date, so it is as current as
        // the latest StampData. DATE_FORMAT 2 gives year/month/day, and any value outside 0..3
        // falls back to the same pattern as 0.
        val dateFormat = AppPreferences.getInstance().getInt("DATE_FORMAT", 0)
        val format = when (dateFormat) {
            0 -> SimpleDateFormat("dd/MM/yyyy")
            1 -> SimpleDateFormat("MM/dd/yyyy")
            2 -> SimpleDateFormat("yyyy/MM/dd")
            3 -> SimpleDateFormat("dd.MM.yyyy")
            else -> SimpleDateFormat("dd/MM/yyyy")
        }
        // SimpleDateFormat built without a locale formats with the device's default locale.
        val formattedDate = format.format(Date())
        dateView.text = formattedDate
        // The clock follows the template's TIME_FORMAT as the camera's stamp does: 0 "hh:mm a",
        // 1 "kk:mm", 2 "hh:mm:ss a", whatever the system's 24-hour setting; other values leave it.
        arrayOf("hh:mm a", "kk:mm", "hh:mm:ss a").getOrNull(AppPreferences.getInstance().getInt("TIME_FORMAT", 0))?.let {
            clockView.format12Hour = it
            clockView.format24Hour = it
        }
        cityView.text = value.city
    }
}
