package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import models.PictureItem

/** The pictures screen's selection, shared through the activity: how many photos are selected. */
class PicturesViewModel : ViewModel() {
    val selectedCount = MutableLiveData<Int>()

    fun updateSelection(selected: List<PictureItem>) {
        selectedCount.value = selected.size
    }
}
