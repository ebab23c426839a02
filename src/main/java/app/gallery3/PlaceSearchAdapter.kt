/*
 * Lists place search results and sends the coordinates of a tapped place to a SearchPlaceCallback.
 * Each item is cast to ApiResponse.Geoname when bound, so items must hold only that type. items is
 * a var, so the list can be replaced.
 */
package app.gallery3

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.SearchPlaceCallback
import app.files.ApiResponse
import com.google.android.gms.maps.model.LatLng
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class PlaceSearchAdapter(
    var items: List<Any>,
    internal val onItemClick: SearchPlaceCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose name is null get no text or listeners from this bind.
        val item = items[position]
        when (holder) {
            is LocationViewHolder -> {
                val place = item as ApiResponse.Geoname
                Log.d("PLACEE", "onBindViewHolder: ${place.name}")
                if (place.name != null) {
                    val subtitle = if (place.adminName != null) {
                        place.adminName
                    } else {
                        ""
                    }


                    // Text is set only when countryName is present, and null parts become empty:
                    // name X, no adminCode and country Y give the title "X , ,Y".
                    if (place.countryName != null) {
                        holder.title.text =
                            StringBuilder(
                                (place.name + " ," + (if (place.adminCode != null) place.adminCode else "") + " ," + place.countryName)
                            )
                        // The subtitle joins adminName, countryCode and featureName the same way,
                        // with an extra empty field between the last two.
                        holder.subtitle.text = StringBuilder(
                            (subtitle + " ," + (if (place.countryCode != null) place.countryCode else "") + " , ," + (if (place.featureName != null) place.featureName else ""))
                        )


                    }




                    // Click listeners are set only when both coordinates exist. Both targets send
                    // the same LatLng.
                    if (place.lat != null && place.lng != null) {
                        // The LatLng is built once per bind and captured by both lambdas below.
                        val lat = LatLng(place.lat!!.toDouble(), place.lng!!.toDouble())
                        holder.itemView.setOnClickListener {
                            onItemClick(lat)
                        }
                        holder.icon.setOnClickListener {
                            onItemClick(lat)
                        }
                    } else {
                        // Clearing both listeners stops a recycled row from still sending an
                        // earlier place's coordinates.
                        holder.itemView.setOnClickListener(null)
                        holder.icon.setOnClickListener(null)
                    }
                }

            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.place_search_item, parent, false)
        return LocationViewHolder(view)
    }

    override fun getItemCount() = items.size


}
