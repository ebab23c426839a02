/*
 * Binds PictureItem rows into grid cells and keeps one selection in step in three places: each
 * item's isSelected flag, the fragment's static selectedPictures list and the activity's
 * PicturesViewModel. The selection-mode flag is PictureListAdapter's, so both adapters read and
 * set the same value.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.core.ThumbnailLoader
import app.gallery3.PictureListAdapter
import app.location.PlaceListViewModel
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import models.PictureItem
import viewmodels.PicturesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The pictures screen's grid (photo_list_item_new rows). A long press starts selection mode and
 * selects the photo; in selection mode a tap toggles it. Each change updates
 * PicturesFragment.selectedPictures and the activity's PicturesViewModel, then runs
 * [onSelectionChanged].
 */
class PicturesAdapter(
    val items: ArrayList<PictureItem>,
    val context: Context,
    val onSelectionChanged: () -> Unit
) : RecyclerView.Adapter<PicturesAdapter.Holder>() {

    /**
     * Looks up the three row views once for each inflated row, so later binds reuse them.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = view.findViewById(R.id.image_thumbBack)
        val checkIcon: ImageView = view.findViewById(R.id.check_iv)
        val container: RelativeLayout = view.findViewById(R.id.thumbnailview)
    }

    init {
        // The move screen takes the selection from the activity's PlaceListViewModel.
        (context as? ViewModelStoreOwner)?.let {
            // Both view models come from the activity's store, so they belong to the activity and
            // not to this adapter; the link is skipped when context is not a ViewModelStoreOwner.
            ViewModelProvider(it)[PicturesViewModel::class.java].places = ViewModelProvider(it)[PlaceListViewModel::class.java]
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.photo_list_item_new, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Each bind starts its own load on Dispatchers.Default in a new scope; the loader gets
        // this holder's thumbnail view.
        CoroutineScope(Dispatchers.Default).launch {
            ThumbnailLoader(item.file, context, holder.thumbnail).load()
        }
        // With selection mode off, every row that is bound loses its mark; after the mode is
        // turned off, each row shown again has no check.
        if (!isSelectionMode) item.isSelected = false
        holder.checkIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // Listeners are set again on each bind so that they act on this position's item; a tap
        // outside selection mode does nothing.
        holder.container.setOnClickListener {
            if (isSelectionMode) toggle(item, holder)
        }
        holder.container.setOnLongClickListener {
            isSelectionMode = true
            // A long press only selects; on a photo that is already selected it just turns the
            // mode on. Returning true consumes the press.
            if (!item.isSelected) toggle(item, holder)
            true
        }
    }

    private fun toggle(item: PictureItem, holder: Holder) {
        // Flipping the flag first decides below whether the item is added to the shared list or
        // removed from it.
        item.isSelected = !item.isSelected
        val selected = PicturesFragment.selectedPictures
        if (item.isSelected) selected.add(item) else selected.remove(item)
        holder.checkIcon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        (context as? ViewModelStoreOwner)?.let {
            // The view model is given the same list object after each change.
            ViewModelProvider(it)[PicturesViewModel::class.java].updateSelection(selected)
        }
        // The callback runs last, once the item, the list and the view model all agree.
        onSelectionChanged()
    }

    companion object {
        /** The pictures' selection flag (PictureListAdapter's): while false, binding clears each photo's mark. */
        var isSelectionMode: Boolean
            get() = PictureListAdapter.isSelectionMode
            set(value) { PictureListAdapter.isSelectionMode = value }
    }
}
