package app.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import mediacore.MediaTrackGroup
import mediacore.PlayerInterface

/** One pickable track: its group, its index in the group and its label. */
class TrackItem(val group: TrackGroupEntry, val trackIndex: Int, val label: String)

/** A track group as the track lists show it. */
class TrackGroupEntry(val trackGroup: MediaTrackGroup)

/** A track list of the settings menu [owner]. */
abstract class TrackAdapter(val owner: PlayerSettingsMenu) : RecyclerView.Adapter<RecyclerView.ViewHolder>()

/**
 * The track list of one kind (0: audio, whose pick also becomes the main list's summary). A tap on
 * a row applies the track through DialogClickListener action 0.
 */
class TrackAdapterImpl(
    owner: PlayerSettingsMenu,
    val kind: Int,
    private val player: PlayerInterface,
    private val tracks: List<TrackItem>
) : TrackAdapter(owner) {
    val controlView: PlayerSettingsMenu get() = owner

    override fun getItemCount() = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SettingsViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as SettingsViewHolder
        val track = tracks[position]
        row.textView.text = track.label
        row.checkView.visibility = View.INVISIBLE
        row.itemView.setOnClickListener(DialogClickListener(this, player, track.group.trackGroup, track, 0))
    }
}
