/*
 * Lists videos as small cards, loading each thumbnail in a background coroutine. The card that is
 * both at selectedPosition and holding selectedFile gets the stroke background. Each card tap goes
 * to an AdapterClickListener built with this adapter, the row position and 2. A null files list
 * gives zero items.
 */
package app.gallery3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.files.FileModel
import app.listeners.AdapterClickListener
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoSmallAdapter(
    val context: Context,
    val files: ArrayList<Any>?,
    val selectedFile: File,
    val onItemClick: (Any?) -> Unit,

    )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so no card gets the stroke until this is set.
     */
    var selectedPosition: Int = -1
    override fun getItemCount(): Int {
       return files?.size ?: 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        return VideoSmallViewHolder(this,LayoutInflater.from(parent.context)
            .inflate(R.layout.video_small_layout, parent, false)!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as VideoSmallViewHolder
        CoroutineScope(Dispatchers.Default).launch {
            ThumbnailLoadCoroutine(holder.adapter,position,holder)
        }
        val listener = AdapterClickListener(holder.adapter,position,2)
        holder.cardView.setOnClickListener(listener)
        // Both checks must hold. With selectedPosition 3 but a different file at index 3, the card
        // keeps the capsule background.
        val status = if (holder.adapter.selectedPosition == position
            && holder.adapter.selectedFile == (holder.adapter.files!![position] as FileModel).file
        ) R.drawable.capture_control_stroke else R.drawable.capsule_without_color
        holder.videoLayout.setBackgroundResource(status)
    }
}
