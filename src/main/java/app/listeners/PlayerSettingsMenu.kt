package app.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * The player's settings menu, a popup list anchored at the settings button [B]. [j0] is the player
 * it acts on, [h] the main list (one summary per row in its subTexts), [i] and [k] the sub-lists the
 * first two rows open, [m] the popup; e(list, anchor) shows a list in the popup.
 */
class PlayerSettingsMenu(context: Context) : FrameLayout(context) {
    var j0: Any? = null
    val h = SettingsListAdapter(arrayOf("Audio", "Subtitles"))
    var i: RecyclerView.Adapter<*>? = null
    var k: RecyclerView.Adapter<*>? = null
    var B: View? = null

    private val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val m = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    val settingsPopup: PopupWindow get() = m
    val settingsAdapter: SettingsListAdapter get() = h

    fun e(adapter: RecyclerView.Adapter<*>?, anchor: View?) {
        list.adapter = adapter
        if (m.isShowing) m.dismiss()
        m.showAsDropDown(anchor ?: this)
    }

    /** The main list: each row's title with its current choice below it. */
    class SettingsListAdapter(private val titles: Array<String>) : RecyclerView.Adapter<SettingsViewHolder>() {
        val subTexts = arrayOfNulls<String>(titles.size)

        override fun getItemCount() = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false)
        )

        override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
            holder.textView.text = subTexts[position]?.let { "${titles[position]}: $it" } ?: titles[position]
            holder.checkView.visibility = View.INVISIBLE
        }
    }
}

/** Hands the settings menu to the main list's auto row (ClickListener kinds 0 and 2). */
class InterAdLayoutCoroutine(val view: PlayerSettingsMenu)

/** A row of the settings menu's main list; ClickListener kind 1 opens the row's sub-list. */
class TrackViewHolder(itemView: View, val controlView: PlayerSettingsMenu) : RecyclerView.ViewHolder(itemView)
