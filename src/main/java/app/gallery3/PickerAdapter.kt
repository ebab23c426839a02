/*
 * Drives three kinds of selectable lists from one adapter: stamps, templates and languages, picked
 * by type when the adapter is built. Stamp and template items are drawable resource ids shown as
 * thumbnails, while language items are LanguageItem values with a label and icon. Every bind
 * compares the row with selectedPosition to draw it as selected or not, and each created holder
 * gets this adapter so its click listener can reach it. Template binds also store the selected row
 * in anchorPosition and scroll the list to it.
 */
package app.gallery3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.files.LanguageItem
import com.bumptech.glide.AppPreferences
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class PickerAdapter(
    val context: FragmentActivity,
    val items: List<Any>,
    internal val listener: Any,
    private val type: Int  ,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The stored stamp position is 1-based and is shifted to a 0-based row: a stored 3 selects row
     * 2, and the default of 1 selects row 0.
     */
    internal   var selectedPosition = AppPreferences.getInstance().getInt("SelectedStampPosition", 1).minus(
        1
    )
   @JvmField
   var anchorPosition: Int = -1

    companion object {
        private const val STAMP_TYPE = 0
        private const val TEMPLATE_TYPE = 1
        private const val SETTING_TYPE = 2

    }

    /**
     * Language-list constructor. It fixes type to SETTING_TYPE and, after the initializer has
     * assigned the stamp value, replaces selectedPosition with the saved language position as is,
     * with no 1-based shift. With nothing saved, row 4 is selected.
     */
    constructor(
        context: FragmentActivity,
        items: ArrayList<LanguageItem>,
        listener: Any
    ) : this(context, items, listener, SETTING_TYPE){
        selectedPosition = AppPreferences.getInstance().getInt("LANG_POSITITION", 4)

    }

    /**
     * Both branches return the same value for every type.
     */
    fun getSelectedPosition(): Int {
        when (type) {
            STAMP_TYPE -> {
                return selectedPosition
            }
            else -> {
                return selectedPosition
                }
        }
    }

    fun setAnchorPosition(value: Int){
        when (type) {
            STAMP_TYPE -> {
                anchorPosition =  value
            }
            else -> {

                anchorPosition =  value

            }    }
    }


    /**
     * For the language type the list is cast to ArrayList, which the language constructor always
     * passes; any other List given with type 2 would throw ClassCastException.
     */
    override fun getItemCount(): Int {
        when (type) {
            STAMP_TYPE -> {
                return items.size
            }
            TEMPLATE_TYPE ->{
                return items.size
            }
               else -> {

                return (items as ArrayList<*>).size
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            STAMP_TYPE -> {
                (holder as StampViewHolder).apply {
                    val isSelected = position == selectedPosition
                    val transView = overlay
                    val checkIcon = checkIcon
                    val root = root
                    // Both branches set the check icon, overlay and background, since a recycled
                    // holder still shows whatever its last row set.
                    if (isSelected) {
                        checkIcon.visibility = View.VISIBLE
                        transView.visibility = View.VISIBLE
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.bg_selected_stamp, null)

                    } else {
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.bg_unselected_stamp, null)
                        checkIcon.visibility = View.GONE
                        transView.visibility = View.GONE
                    }

                    thumbnail.setImageResource(items[position] as Int)


                }
            }
            TEMPLATE_TYPE ->{
                (holder as TemplateViewHolder).apply {
                    val isSelected = position == selectedPosition
                    val transView = overlay
                    val checkIcon = checkIcon
                    val root = root
                    if (isSelected) {
                        checkIcon.visibility = View.VISIBLE
                        transView.visibility = View.VISIBLE
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.bg_selected_stamp, null)

                    } else {
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.bg_unselected_stamp, null)
                        checkIcon.visibility = View.GONE
                        transView.visibility = View.GONE
                    }

                    thumbnail.setImageResource(items[position] as Int )
                    // post defers the work until after the current layout pass, when the row is
                    // attached and itemView.parent is its RecyclerView. The scroll happens only
                    // when findActivity() yields a non-null value.
                    if (position == selectedPosition) {
                        holder.itemView.post {

                          itemView.context.findActivity()?.let {
                              this@PickerAdapter.anchorPosition = selectedPosition
                              (holder.itemView.parent as? RecyclerView)?.scrollToPosition(this@PickerAdapter.anchorPosition)
                          }
                        }
                    }


                }
            }
            else -> {

                (holder as LanguageViewHolder).apply {
                    val isSelected = position == selectedPosition
                    val root = holder.root
                    if (isSelected) {
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.pink_selected_color, null)

                    } else {
                        root.background =  ResourcesCompat.getDrawable(context.resources, R.drawable.capture_control_stroke, null)
                    }

                    (adapter.items[position] as LanguageItem).let {
                        // The label, and next the icon, come from the LanguageItem at this
                        // position, read through the holder's adapter property.
                        label.text = it.label
                    }
                    (adapter.items[position] as LanguageItem).let {
                        icon.setImageResource(it.iconRes)
                    }

                }
            }
        }


    }

    /**
     * viewType is ignored: every row of one adapter uses the layout and holder for its type, and
     * each holder is given this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            STAMP_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.stamp_item_design, parent, false)
                return StampViewHolder(view, this)
            }
            TEMPLATE_TYPE ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.template_item_design, parent, false)
                return TemplateViewHolder(view, this)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.language_list_item, parent, false)
                return LanguageViewHolder(view, this)

            }

            }


    }




}
