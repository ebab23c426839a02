/*
 * Runs one deferred action picked by mode, casting four untyped slots to the types that mode
 * expects; a mismatch throws ClassCastException. Mode 0 loads two image URLs with Picasso into the
 * iv_icon and iv_feature views of a RemoteViews, passing index as the notification id. Other modes
 * hand index and the slots to static helpers.
 */
package app.notification.tasks

import android.view.ViewGroup
import android.widget.RemoteViews
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.common.util.concurrent.SettableFuture
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.inmobi.media.c7_2
import com.inmobi.media.l7_2
import com.squareup.picasso.Picasso
import s2.m0_2

class DelayedActionRunnable(val index: Int, val mode: Int, val primary: Any?, val secondary: Any?, val tertiary: Any?, val quaternary: Any?) : Runnable {
    /**
     * Maps notificationId to index and sets mode 0, with iconUrl, featureUrl, remoteViews and
     * builder filling the four slots in that order.
     */
    constructor(iconUrl: String, remoteViews: RemoteViews, notificationId: Int, builder: m0_2, featureUrl: String) : this(notificationId, 0, iconUrl, featureUrl, remoteViews, builder)
    override fun run() {
        when(mode){
            0 ->{
                val _image = primary as String
                val remoteViews = tertiary as RemoteViews
                val notificationBuilder = quaternary as m0_2
                val _image2 = secondary as String

                index.let { totalCount ->
                    Picasso.get().load(_image).into(remoteViews, R.id.iv_icon, totalCount, notificationBuilder.a())

                    Picasso.get().load(_image2).into(remoteViews, R.id.iv_feature, totalCount, notificationBuilder.a())
                }
            }
            // Mode 1 uses the exoplayer2 OfflineLicenseHelper. Any mode other than 0, 1 and 2
            // falls to the else branch, which uses the same-named class from another package.
            1 -> OfflineLicenseHelper.a((primary as OfflineLicenseHelper), index, (secondary as ByteArray), (tertiary as SettableFuture<*>), (quaternary as Format))
            2 -> l7_2.a((primary as l7_2), index, (secondary as ViewGroup), (tertiary as ViewGroup), (quaternary as c7_2))
            else -> io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.b((primary as io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper), index, (secondary as ByteArray), (tertiary as SettableFuture<*>), (quaternary as io.bidmachine.media3.common.Format))
        }
    }
}
