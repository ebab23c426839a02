package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.location.PlaceListViewModel
import models.PictureItem

/** The pictures screen's selection, shared through the activity: how many photos are selected. */
class PicturesViewModel : ViewModel() {
    val selectedCount = MutableLiveData<Int>()

    /** Where the selected paths go for the move screen (the activity's, set by the grid). */
    var places: PlaceListViewModel? = null

    fun updateSelection(selected: List<PictureItem>) {
        selectedCount.value = selected.size
        places?.setPlaces(ArrayList(selected.map { it.file.path }))
    }
}
