package th

/** Ad click counts since the last report; the logging worker reads and resets them. */
object AdsData {
    @Volatile
    var nativeClickCount: Int = 0

    @Volatile
    var bannerClickCount: Int = 0

    @Volatile
    var interstitialClickCount: Int = 0
}
