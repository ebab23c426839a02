package app.callbacks2

import adapters.PicturesAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ralvetix.gpscameranewproject.databinding.FragmentPicturesBinding
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import models.PictureItem

// FragmentListener's type 1, PicturesClickListener and PicturesCallback name the pictures screen by a path-based vocabulary; these map it onto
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

/** The selected photos' paths, as PicturesClickListener and PicturesCallback read them. */
val PicturesFragment.selectedPaths: List<String> get() = PicturesFragment.selectedPictures.map { it.file.path }

val PicturesFragment.selectedItems: ArrayList<String> get() = ArrayList(selectedPaths)

val PicturesFragment.navController: Lazy<NavController> get() = lazy { findNavController() }

val PicturesFragment.Companion.selectedList: ArrayList<PictureItem> get() = selectedPictures

val PicturesFragment.Companion.selectionList: ArrayList<PictureItem> get() = selectedPictures

val PicturesFragment.Companion.isAllSelected: Boolean get() = selectionActive

val PicturesFragment.Companion.galleryAdapter: PicturesAdapter? get() = adapter

val FragmentPicturesBinding.picturesList: RecyclerView get() = rvPictures

val FragmentPicturesBinding.selectVidsText: TextView get() = tvSelectVids

fun PicturesFragment.reloadPictures() = loadPictures()

/** Leaves selection mode with nothing selected; the count observer restores the toolbar. */
fun PicturesFragment.exitSelectionMode() {
    PicturesAdapter.isSelectionMode = false
    PicturesFragment.selectionActive = false
    PicturesFragment.selectedPictures.clear()
    viewModel.updateSelection(PicturesFragment.selectedPictures)
}

fun PicturesFragment.finishDeletion() = exitSelectionMode()
