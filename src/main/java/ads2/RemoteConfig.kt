package ads2

/**
 * The SDK's remote switches as the app last set them: whether ads may be shown (on until turned
 * off) and whether remote config has been initialised.
 */
object RemoteConfig {
    @JvmField
    @Volatile
    var enableShowAds: Boolean = true

    @JvmField
    @Volatile
    var initialized: Boolean = false
}
