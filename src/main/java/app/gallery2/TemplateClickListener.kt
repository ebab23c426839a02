package app.gallery2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StampCallback
import app.gallery3.PickerAdapter
import app.gallery3.TemplateViewHolder

/**
 * A tap on a template row of the picker: tells the adapter's listener which template was picked,
 * marks that row as selected and redraws the list. [mode] names the list (1: templates).
 */
class TemplateClickListener(
    private val holder: TemplateViewHolder,
    private val mode: Int,
    private val adapter: PickerAdapter,
    private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION || position >= adapter.items.size) return
        (adapter.listener as? StampCallback)?.onStampSelected(position)
        adapter.selectedPosition = position
        adapter.anchorPosition = position
        adapter.notifyDataSetChanged()
    }
}
