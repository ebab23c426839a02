/*
 * Binds video entries to list rows. Each FileModel entry gets a thumbnail loaded in a background
 * coroutine, its length read with MediaMetadataRetriever and shown as minutes and seconds, and a
 * check icon that follows its selected flag. Entries that are not FileModel are left unbound. Bind
 * output depends on static flags: this adapter's selectionMode and the selectionActive flags of
 * VideoFragment and PicturesFragment. Taps and long presses go to ItemClickListener and
 * ItemLongClickListener, which receive the adapter and holder.
 */
package app.gallery3

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fileselect.FileCallback
import app.files.FileModel
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoAdapter(

    list: ArrayList<Any>,
    val context: Context,
    val listener: FileCallback

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Shared by every VideoAdapter. While it is false, each bind clears the bound entry's
         * selected flag.
         */
        var selectionMode: Boolean = false
    }

    val items = list

    override fun getItemCount(): Int = items.size
    /**
     * Ids are simply positions, so an item's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return VideoViewHolder(
            this, LayoutInflater.from(parent.context)
                .inflate(R.layout.video_list_item_new, parent, false)!!
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items[position] is FileModel) {
            val resObj = items[position] as FileModel
            val holder = holder as VideoViewHolder
            val fileModel = holder.adapter.items[position] as FileModel
            // The row's FileModel goes to loadImage in a coroutine on the Default dispatcher,
            // while duration and icon state below are set synchronously.
            CoroutineScope(Dispatchers.Default).launch {
                holder.adapter.loadImage(position, holder, fileModel)
            }
            val duration = getFileDuration(context, resObj.file)
            // Minutes wrap past an hour: 125000 ms shows "02:05", and so does 3725000 ms (1 h 2
            // min 5 s).
            val dateFormat = SimpleDateFormat("mm:ss", Locale.US)
            // The duration is an elapsed time, so it must not be shifted by the local zone offset
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val finalDate = dateFormat.format(duration)
            holder.duration.text = finalDate
            // Leaving selection mode therefore resets each entry's selected flag as its row is
            // rebound.
            if (!selectionMode) (items[position] as FileModel).selected = false

            // When VideoFragment.mode is 16, the flag is read from PicturesFragment; otherwise it
            // is read from VideoFragment.
            val selectionShared = when(VideoFragment.mode) {
                16 -> PicturesFragment.selectionActive
                else -> {
                    VideoFragment.selectionActive
                }
            }
            val itemStatus  =  holder.checkIcon
            if (selectionShared) {
                itemStatus.visibility = View.VISIBLE
            }
            // The final visibility follows the entry's selected flag: visible when it is true and
            // gone otherwise.
            if ((items[position] as FileModel).selected) {
                itemStatus.visibility = View.VISIBLE
            } else {
                itemStatus.visibility = View.GONE
            }
            // A tap and a long press on the row each get a listener holding the position, 1, this
            // adapter and the holder.
            val clickListener = ItemClickListener(position, 1,this,holder)
            holder!!.videoButton.setOnClickListener(clickListener)
            holder!!.videoButton.setOnLongClickListener(ItemLongClickListener(position,
                1, this,holder))

        }
    }

    // Reads the video length in milliseconds, 0 when the file is missing or unreadable
    private fun getFileDuration(context: Context, file: File): Long {
        return try {
            val retriever = MediaMetadataRetriever()
            // The inner finally releases the retriever even when extraction fails. The outer catch
            // turns any failure into 0.
            try {
                if (file.exists()) {
                    retriever.setDataSource(context, Uri.fromFile(file))
                    // The duration arrives as a millisecond string. If the key is missing, !!
                    // throws and the catch returns 0.
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
                    duration
                } else {
                    0L
                }
            } finally {
                retriever.release()
            }
        } catch (e: Exception) {
            Log.e("EXCEPTION_OCCURRED", "getFileDuration:error")
            0L
        }
    }
}
