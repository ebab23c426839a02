/*
 * One RecyclerView adapter serves two lists, picked by which constructor is used. Mode 0 shows a
 * player settings list of strings with a check mark on the selected row. Mode 1 shows a gallery of
 * file paths split into photo and video rows. The untyped fields change meaning with the mode: in
 * mode 1, playerView holds the FragmentListener and context holds the Context, while in mode 0
 * context holds the float array. In gallery mode, paths ending in .mp4 get view type 1 and all
 * other paths get selectedIndex. Both onCreateViewHolder and onBindViewHolder compare the view
 * type with selectedIndex to choose the photo or video holder.
 */
package app.listeners

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.FragmentListener
import app.gallery3.PathClickListener
import app.gallery3.PhotoViewHolder
import app.gallery3.ThumbnailCoroutine
import app.gallery3.VideoThumbnailTask
import app.gallery3.VideoViewHolder2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.StringUtils

class MediaFileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val context: Any
    val playerView: Any
    val items: Any
    val mode: Int

    // Selected row in settings mode; view type of photo rows in gallery mode
    var selectedIndex = 0

    /**
     * In settings mode, the string array supplies the row labels and the player control view
     * supplies the context used for inflating.
     */
    constructor(playerView: PlayerControlView, list: Array<String>, values: FloatArray) : super() {
        mode = 0
        this.playerView = playerView
        items = list
        context = values
    }

    /**
     * In gallery mode, list must hold path strings, because binding casts each element to String.
     */
    constructor(list: ArrayList<*>, context: Context, listener: FragmentListener) : super() {
        mode = 1
        items = list
        this.context = context
        playerView = listener
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as Array<String>).size
            else -> (items as ArrayList<*>).size
        }
    }

    override fun getItemId(i: Int): Long {
        return when (mode) {
            // Gallery rows use their position as their stable id.
            1 -> i.toLong()
            else -> super.getItemId(i)
        }
    }

    override fun getItemViewType(i: Int): Int {
        return when (mode) {
            // With selectedIndex 0, a.mp4 maps to type 1 and b.jpg maps to type 0, which is the
            // photo type that the other methods test for.
            1 -> if (StringUtils.endsWith((items as ArrayList<*>)[i] as String, ".mp4", false)) 1 else selectedIndex
            else -> super.getItemViewType(i)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (mode) {
            0 -> {
                val settingsViewHolder = viewHolder as SettingsViewHolder
                // Positions past the array keep their old label, but the selection state below is
                // still applied.
                if (i < (items as Array<String>).size) {
                    settingsViewHolder.textView.setText((items as Array<String>)[i])
                }
                // Selection drives both the selected state and the check mark. Unselected rows use
                // INVISIBLE rather than GONE, so the check mark's space stays in the layout.
                if (i == selectedIndex) {
                    settingsViewHolder.itemView.setSelected(true)
                    settingsViewHolder.checkView.setVisibility(View.VISIBLE)
                } else {
                    settingsViewHolder.itemView.setSelected(false)
                    settingsViewHolder.checkView.setVisibility(View.INVISIBLE)
                }
                // Each bind installs a new listener that carries the current position, so recycled
                // rows never keep a stale index.
                settingsViewHolder.itemView.setOnClickListener(ItemClickListener(this, i, 0))
            }

            else -> if (getItemViewType(i) == selectedIndex) {
                // Photo rows read the path through the holder's host adapter and create the
                // thumbnail task inside a coroutine on Dispatchers.Default.
                val photoViewHolder = viewHolder as PhotoViewHolder
                val file = File((photoViewHolder.host.items as ArrayList<*>)[i] as String)
                CoroutineScope(Dispatchers.Default).launch {
                    ThumbnailCoroutine(file, photoViewHolder.host, photoViewHolder)
                }
                // Photo rows pass code 0 and video rows pass code 1 to PathClickListener, together
                // with the same position.
                photoViewHolder.button.setOnClickListener(PathClickListener(this, i, 0))
            } else {
                val videoViewHolder2 = viewHolder as VideoViewHolder2
                val videoFile = File((videoViewHolder2.adapter.items as ArrayList<*>)[i] as String)
                CoroutineScope(Dispatchers.Default).launch {
                    VideoThumbnailTask(
                        videoFile,
                        videoViewHolder2.adapter,
                        videoViewHolder2
                    )
                }
                videoViewHolder2.videoButton.setOnClickListener(PathClickListener(this, i, 1))
                // The duration is read on the thread that binds the row, separately from the
                // thumbnail coroutine.
                val path = (items as ArrayList<*>)[i] as String
                val appContext = context as Context
                val durationFile = File(path)
                var durationMs = 0L
                // The retriever is released in finally, so it is freed whether reading succeeds or
                // throws.
                val mediaMetadataRetriever = MediaMetadataRetriever()
                try {
                    // A missing file, a null metadata value or a non-numeric value all leave
                    // durationMs at 0, which is shown as 00:00. Failures from !! and toLong end up
                    // in the catch.
                    if (durationFile.exists()) {
                        mediaMetadataRetriever.setDataSource(appContext, Uri.fromFile(durationFile))
                        val extractMetadata = mediaMetadataRetriever.extractMetadata(9)

                        durationMs = extractMetadata!!.toLong()
                    }
                } catch (e: Exception) {
                    Log.e("EXCEPTION_OCCURRED", "getFileDuration:error")
                } finally {
                    mediaMetadataRetriever.release()
                }
                // Formatting in UTC turns the millisecond count into minutes and seconds with no
                // zone offset: 83000 ms gives 01:23. Only mm:ss is shown, so 3723000 ms gives
                // 02:03.
                videoViewHolder2.duration.text =
                    SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        .format(durationMs).toString()
            }
        }
    }

    /**
     * The view type is compared with selectedIndex in the same way as in onBindViewHolder, so each
     * type gets the holder class that its bind branch casts to.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> SettingsViewHolder(
                LayoutInflater.from((playerView as PlayerControlView).context)
                    .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false)
            )

            else -> if (i == selectedIndex) {
                PhotoViewHolder(
                    this,
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.photo_list_item_new, viewGroup, false)
                )
            } else {
                VideoViewHolder2(
                    this,
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.video_list_item_new, viewGroup, false)
                )
            }
        }
    }
}
