package app.callbacks2

import adapters.PicturesAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralvetix.gpscameranewproject.databinding.FragmentPicturesBinding
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import models.PictureItem

// FragmentListener's type 1 names the pictures screen by a path-based vocabulary; these map it onto
// PicturesFragment as it is (selection as PictureItems in selectedPictures, companion adapter).

/** The toggled picture paths; [setSelection] carries them over to the screen's selection. */
private val toggledPaths = ArrayList<String>()

val PicturesFragment.Companion.selectedPaths: ArrayList<String> get() = toggledPaths

/** "Everything selected" switch of the pictures screen: [i] sets PicturesFragment.selectionActive. */
object PicturesSelectAll {
    fun i(all: Boolean) {
        PicturesFragment.selectionActive = all
    }
}

val PicturesFragment.Companion.permissionUtils: PicturesSelectAll get() = PicturesSelectAll

val PicturesFragment.adapter: PicturesAdapter get() = checkNotNull(PicturesFragment.adapter) { "pictures not loaded" }

val PicturesFragment.fileItems: List<PictureItem> get() = items

val FragmentPicturesBinding.controlsLayout: RelativeLayout get() = controlsLayoutVi

val FragmentPicturesBinding.photosText: TextView get() = photosTv

fun PicturesFragment.updateIcons() = updateIconTint()

/** Marks exactly the pictures whose paths are in [paths] as selected and redraws the list. */
fun PicturesAdapter.setSelection(paths: List<String>) {
    val selected = PicturesFragment.selectedPictures
    selected.clear()
    for (item in items) {
        item.isSelected = item.file.path in paths
        if (item.isSelected) selected.add(item)
    }
    notifyDataSetChanged()
}
