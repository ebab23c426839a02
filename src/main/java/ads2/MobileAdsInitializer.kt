/*
 * Initializes Google Mobile Ads only while the stored "key_cmp_status" flag is false; once the
 * flag is true, later runs just log.
 */
package ads2

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.android.gms.ads.MobileAds
import com.google.ik_sdk.ads.AcknowledgeLambda
import com.google.ik_sdk.io.IoRunner

class MobileAdsInitializer {
    suspend fun run() {
        val consentAlreadyGiven = IoRunner.ioReturnFlag("key_cmp_status", false)
        if (consentAlreadyGiven) {
            AdsController.runTagged("initializeMobileAdsSdk", AcknowledgeLambda)
            return
        }
        // The flag is set before initializing, so later runs skip even when no application
        // instance exists.
        IoRunner.ioWithFlag("key_cmp_status", true)
        GPSCamApplicationClass.instance?.let { MobileAds.initialize(it) }
    }
}
