/*
 * Holds place names as LiveData. setPlaces uses postValue, so a background thread can hand the
 * list to main-thread observers.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PlaceListViewModel : ViewModel() {

    val selectedPlace = MutableLiveData<String>()
    val placeList = MutableLiveData<ArrayList<String>>()

    fun setPlaces(myPlaces: ArrayList<String>) {
        placeList.postValue(myPlaces)
    }

    init {
        MutableLiveData<Any>()
    }
}
