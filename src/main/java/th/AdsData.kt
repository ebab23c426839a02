package th

import androidx.lifecycle.MutableLiveData

/** Ad click counts since the last report; the logging worker deducts the counts it reports. */
object AdsData {
    @Volatile
    var nativeClickCount: Int = 0

    @Volatile
    var bannerClickCount: Int = 0

    @Volatile
    var interstitialClickCount: Int = 0

    /** Whether ads may come back when the app resumes; off while a premium screen is open. */
    val adsResumeState = MutableLiveData(true)

    /** Whether ads may show at all; off while a premium screen is open. */
    @Volatile
    var adsAllowed: Boolean = true

    /** Told when a premium screen opens; no one listens unless a listener is set. */
    var premiumOpenListener = PremiumOpenListener { }

    val adData = AdData()
}

fun interface PremiumOpenListener {
    fun onOpened()
}

/** Ad state the premium screen reports into. */
class AdData {
    /** Set when the user closed a premium screen without buying. */
    @Volatile
    var premiumDismissed: Boolean = false

    /** Time in the background (ms) after which the user counts as gone; 20 seconds. */
    @Volatile
    var userDropOutTimer: Long = 20_000
}
