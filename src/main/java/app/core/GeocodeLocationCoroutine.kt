/*
 * Reverse-geocodes a coordinate pair and, when an address comes back, builds a location result
 * from the first one on the main dispatcher for onResult. Before geocoding it starts a job on
 * Dispatchers.IO that gets addressRef through a StringRefSetter. ReverseGeocodeCoroutine reads
 * that same ref later, so the result carries whatever the ref holds at that moment. An exception
 * ends in a no-op on the main dispatcher, and onResult is then not called.
 */
package app.core

import android.content.Context
import app.background.PermissionUtils
import app.files.LocationData
import com.bumptech.glide.AppPreferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeocodeLocationCoroutine(
    private val latitude: Double,
    private val longitude: Double,
    private val context: Context,
    private val addressRef: Ref.ObjectRef<String?>,
    private val onResult: (LocationData) -> Unit
) {
    suspend fun execute() {
        try {
            val checkboxCelcius = if (AppPreferences.getInstance().getBoolean("TEMP_CELCIUS", true)) "C" else "F"
            if (checkboxCelcius != "C") {
                val ready = AppGlobals.locationReady
            }
            val ready = AppGlobals.locationReady

            // Launch on IO
            val refSetter = StringRefSetter(addressRef)
            // Fire-and-forget: execute does not join this job, and exceptions inside it go to
            // AppGlobals.networkExceptionHandler rather than the catch below.
            CoroutineScope(Dispatchers.IO).launch(AppGlobals.networkExceptionHandler) {
                FetchMetricCoroutine(latitude, longitude, refSetter)
            }

            val address = PermissionUtils.reverseGeocode(context, latitude, longitude)
            // A null or empty list skips the callback without any error.
            if (address != null && address.isNotEmpty()) {
                val address1 = address[0].getAddressLine(0)
                val address4 = address[0].getCountryName()
                val address2 = address[0].getAdminArea()
                // City falls back to the sub-admin area when no locality is reported.
                val address3 = (address[0].getLocality() ?: address[0].getSubAdminArea())

                // Switch to Main thread for onResult
                withContext(Dispatchers.Main) {
                    ReverseGeocodeCoroutine(
                        onResult, address1, latitude, longitude,
                        address3, address2, address4, addressRef
                    ).execute()
                }
            }
        } catch (ex: Exception) {
            // Switch to Main thread for the error fallback
            withContext(Dispatchers.Main) {
                EmptyLaunchCoroutine().execute()
            }
        }
    }
}
