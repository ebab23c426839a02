package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File

/** Screen names the dashboard's navigation passes, and the gallery's tab argument. */
object NewFlowConstants {
    const val MAIN_ACTIVITY = "MainActivity"
    const val DASHBOARD_FRAGMENT = "DashboardFragmentNew"
    const val GALLERY_FRAGMENT = "GalleyFragment"
    const val TAB_ID = "tab_id"

    enum class Tabs(val id: String) {
        IMAGES("images"),
        VIDEOS("videos")
    }
}

enum class MediaType { IMAGE, VIDEO }

/** Files the dashboard handed on, by their uri, with their kind. */
val uriToPathMap = mutableMapOf<Uri, Pair<MediaType, String>>()

/**
 * Remembers a file under its uri so the screen opened next can find its path. Callers also pass
 * a decoded Bitmap or null: those carry no path, so nothing is kept.
 */
fun saveUriToPathMap(context: Context, type: MediaType, item: Any?) {
    val file = item as? File ?: return
    uriToPathMap[Uri.fromFile(file)] = type to file.absolutePath
    Log.d("saveUriToPathMap", "${context.packageName}: $type ${file.absolutePath}")
}

/** Nav-graph destination of each screen name. */
private val destinations = mapOf(
    NewFlowConstants.DASHBOARD_FRAGMENT to R.id.dashboardFragment2,
    NewFlowConstants.GALLERY_FRAGMENT to R.id.galleyFragment
)

/**
 * Opens screen [to] of [activity]'s nav graph with [args]; [from] and [source] name where the
 * call comes from (logged). An unknown screen name does nothing.
 */
fun Fragment.navigateTo(activity: String, from: String, to: String, source: String, args: Bundle?) {
    val destination = destinations[to] ?: return
    Log.d("navigateTo", "$activity: $from -> $to ($source)")
    findNavController().navigate(destination, args)
}
