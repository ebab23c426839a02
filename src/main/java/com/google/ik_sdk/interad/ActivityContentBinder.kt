/*
 * Fills an activity's icon, title, description, image and action button from the string map
 * carried in its intent. It also stores which activity class to open in the caller's reference.
 * The map is read once on Dispatchers.Default and each text or image lookup runs there too, while
 * the views are set on the calling context. Each Glide load sits inside runCatching, so a failed
 * load leaves that view unchanged and the rest still runs.
 */
package com.google.ik_sdk.interad

import android.widget.ImageView
import android.widget.TextView
import com.google.ik_sdk.ads4.NotificationIconHelper
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ActivityContentBinder(activity: IkmASideC, activityClass: Ref.ObjectRef<Class<*>?>) {
    val config = withContext(Dispatchers.Default) { IntentMapReader(activity) }
    val uri = withContext(Dispatchers.Default) { NativeCardTemplateKt(activity) }

    runCatching {
        com.bumptech.glide.Glide.with(activity).load(uri).u(ua.j_2()).f(ua.n_2.a)
            .into(activity.findViewById<ImageView>(R.id.ikAsIcon))
    }

    val raw = activity.intent?.let {
        // If reading the key throws, runCatching turns it into an empty key. A missing intent or a
        // null extra also gives an empty class name.
        val key = runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull().orEmpty()
        it.getStringExtra(key)
    }.orEmpty()
    // The reference is written only when the class lookup succeeds. A class already held there
    // before the call is kept, and the default below is skipped.
    runCatching { activityClass.element = Class.forName(raw) }

    // Unknown or missing class name: use the default target
    if (activityClass.element == null) activityClass.element = NotificationIconHelper.defaultActivityClass

    val titleView = activity.findViewById<TextView?>(R.id.ikAsTitle)
    titleView?.let { it.setText(withContext(Dispatchers.Default) { titleText(config) }.orEmpty()) }

    val descView = activity.findViewById<TextView?>(R.id.ikAsDescription)
    descView?.let { it.setText(withContext(Dispatchers.Default) { descriptionText(config) }.orEmpty()) }

    val imageView = activity.findViewById<ImageView?>(R.id.ikAsImage)
    val imageUrl = withContext(Dispatchers.Default) { ImageKeyResolver(config) }.orEmpty()
    // A blank or missing URL loads the bundled default drawable instead of a remote image.
    if (imageUrl.isNullOrBlank()) {
        runCatching {
            com.bumptech.glide.Glide.with(activity).load(R.drawable.img_ikm_nf_default).f(ua.n_2.a).into(imageView)
        }
    } else {
        runCatching {
            // The pixel size read from this dimension resource is the value given to the
            // transform.
            val radius = activity.resources.getDimensionPixelSize(R.dimen.ads_margin_gone)
            com.bumptech.glide.Glide.with(activity).load(imageUrl).transform(ua.x_2(radius), true).f(ua.n_2.a).into(imageView)
        }
    }

    // Without an action view the function returns here, after the other views are already filled.
    val actionView = activity.findViewById<TextView?>(R.id.ikAsTvAction) ?: return
    val text = withContext(Dispatchers.Default) { actionText(config) }.orEmpty()
    // A blank or missing action text becomes "Open".
    actionView.text = if (text.isNullOrBlank()) "Open" else text
}
