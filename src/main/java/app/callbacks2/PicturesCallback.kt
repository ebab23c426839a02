/*
 * Handles results for the pictures screen by mode. Mode 0 reports a finished deletion, mode 1
 * takes the user's delete confirmation and removes the selected files, and other modes receive the
 * list of selected paths and show its count. The delete path reuses a mode 0 instance to refresh
 * the list and adapter.
 */
package app.callbacks2

import android.util.Log
import android.widget.Toast
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import app.callbacks.LogUtils
import logging.LogFormatter
import app.gallery3.PictureListAdapter
import java.io.File
import java.util.ArrayList

class PicturesCallback(
    val fragment: PicturesFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Modes 0 and 1 expect a Boolean and pass it to the overload below; any other type
            // throws ClassCastException.
            0, 1 -> invoke(value as Boolean)
            else -> {
                val items = value as ArrayList<String>
                LogUtils.logSize("onViewCreated: item Size from viewModel ", items.size, "ITEMS_LIST")
                // The fragment's list is replaced, not merged, so it always matches the latest
                // list from the view model.
                fragment.selectedItems.clear()
                fragment.selectedItems.addAll(items)
                Log.e("ITEMS_LIST", "onItemLongCliciked:------>${fragment.selectedItems.size}")
                if(fragment.selectedItems.size==0){
                    fragment.binding.selectVidsText.text = "0 Selected"
                }else{
                    fragment.binding.selectVidsText.text = LogFormatter.concat(fragment.selectedItems.size," Selected")
                }
            }
        }
    }

    fun invoke(success: Boolean) {
        when (mode) {
            0 -> {
                Toast.makeText(fragment.requireContext(), "Deleted", Toast.LENGTH_SHORT).show()
                fragment.reloadPictures()
                fragment.binding.picturesList.adapter = PicturesFragment.galleryAdapter
            }
            else -> {
                if (success) {
                    val holder = fragment.selectedItems
                    val callback = PicturesCallback(fragment, 0)
                    if (holder.isNotEmpty()) {
                        // d ends up holding only the result of the last existing file's delete,
                        // and mode 0 does not read it.
                        var d = false
                        for (item in holder) {
                            Log.e("Postion", "deleteFile:-->$item ")
                            val file = File(item)
                            if (file.exists()) {
                                d = file.delete()
                            }
                            else {
                                Log.e("deleteFile", "deleteFile: do not exist")
                            }
                        }
                        callback.invoke(d)
                    }
                    // Selection state is reset after any confirmed delete, even when nothing was
                    // selected.
                    PictureListAdapter.isSelectionMode = false
                    PicturesFragment.selectionList.clear()
                    fragment.viewModel.updateSelection(PicturesFragment.selectionList)
                }
                // finishDeletion runs whether or not the user confirmed.
                fragment.finishDeletion()
            }
        }
    }
}
