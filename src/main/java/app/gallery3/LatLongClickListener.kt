/*
 * Forwards a click to the adapter's onItemClick with the Ref's current element, read at click
 * time; every mode does the same.
 */
package app.gallery3

import android.view.View
import kotlin.jvm.internal.Ref

class LatLongClickListener(
    val adapter: PlaceSearchAdapter, val latlong: Ref.ObjectRef<Any>, val mode: Int
) :View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode){
            0 ->{
                adapter.onItemClick(latlong.element)
            }
            else ->{
                adapter.onItemClick(latlong.element)
            }
        }
    }
}
