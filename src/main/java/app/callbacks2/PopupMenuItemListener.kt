/*
 * Handles the select-all entry of a gallery popup menu, for pictures when type is 0 and for videos
 * otherwise. Each tap either selects every listed item or clears the whole selection. The
 * selection flag and the selected collection live in companion fields of PicturesFragment and
 * VideoFragment, and each list entry carries its own selected flag. Every toggle updates the
 * entries, the companion collection, the fragment's view model, the icon tint and then the
 * adapter. Any other menu item returns false.
 */
package app.callbacks2

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

/**
 * The fragment must be a PicturesFragment for type 0 and a VideoFragment otherwise, because each
 * branch casts it without a check.
 */
class PopupMenuItemListener(private val fragment: Fragment, private val type: Int):
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (type) {
            0 -> {
                val frag = fragment as PicturesFragment
                if (item.itemId == R.id.select_all_btn) {
                    // The companion selectionActive flag decides the direction, not the list
                    // contents. When it is true, every item in sortedItems is deselected and the
                    // selection is emptied; otherwise every item is selected. So with 2 of 10
                    // pictures selected, a tap clears those 2 rather than selecting the other 8.
                    val isAnyItemSelected = PicturesFragment.selectionActive
                    val selectedImages = PicturesFragment.selectedPictures
                    val currentList = frag.sortedItems
                    if (isAnyItemSelected) {

                        PicturesFragment.selectionActive = false
                        for (i in currentList) {
                            i.isSelected = false
                            selectedImages.remove(i)
                            // updateSelection is called once per item while deselecting, each time
                            // with the shrinking collection. The clear after the loop also drops
                            // entries that are not in sortedItems, and no updateSelection call
                            // follows it.
                            frag.viewModel.updateSelection(selectedImages)
                        }
                        selectedImages.clear()
                        frag.updateIconTint()

                        PicturesFragment.adapter!!.notifyDataSetChanged()

                    } else {
                        for (i in currentList) {
                            i.isSelected = true
                            PicturesFragment.selectionActive = true

                            // The contains check stops duplicates when some items were already
                            // selected. updateSelection runs only for newly added items, so it is
                            // not called at all if every item was already in the collection.
                            if (!selectedImages.contains(i)) {
                                selectedImages.add(i)
                                frag.viewModel.updateSelection(selectedImages)
                            }
                        }
                        frag.updateIconTint()

                        // notifyDataSetChanged redraws the whole list because any item's flag may
                        // have changed; the companion adapter must be non-null at this point.
                        PicturesFragment.adapter!!.notifyDataSetChanged()
                    }
                    return true
                }
            }
            else -> {
                // The video branch stores each entry's file path rather than the entry itself, and
                // reports each change through galleryViewModel.setPlaces.
                val frag = fragment as VideoFragment
                if (item.itemId == R.id.select_all_btn) {

                    val isAnyItemSelected = VideoFragment.selectionActive
                    val selectedVideos = VideoFragment.selectedVideos
                    val currentList = frag.fileItems

                    if (isAnyItemSelected) {

                        VideoFragment.selectionActive = false
                        for (i in currentList) {
                            i.selected = false
                            selectedVideos.remove(i.file.path)
                            frag.galleryViewModel.setPlaces(selectedVideos)

                        }
                        // Clearing after the loop also drops paths of files that are not in
                        // fileItems, and setPlaces is not called again after it.
                        selectedVideos.clear()
                        frag.updateIconTint()

                        VideoFragment.galleryAdapter!!.notifyDataSetChanged()

                    } else {
                        for (i in currentList) {
                            i.selected = true
                            VideoFragment.selectionActive = true

                            if (!selectedVideos.contains(i.file.path)) {

                                selectedVideos.add(i.file.path)
                                frag.galleryViewModel.setPlaces(selectedVideos)

                            }
                        }
                        frag.updateIconTint()

                        VideoFragment.galleryAdapter!!.notifyDataSetChanged()
                    }
                    return true
                }
            }
        }

        // Returning false leaves the click unconsumed when the item is not select_all_btn.
        return false
    }
}
