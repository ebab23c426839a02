package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the place list and current selection as observable LiveData.
 */
class PlaceListViewModel : ViewModel() {

    val selectedPlace = MutableLiveData<MyPlace>()
    val placeList = MutableLiveData<ArrayList<MyPlace>>()

    fun setPlaces(myPlaces: ArrayList<MyPlace>) {
        placeList.postValue(myPlaces)
    }

    init {
        MutableLiveData<Any>()
    }
}
