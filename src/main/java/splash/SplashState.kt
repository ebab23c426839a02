package splash

/** Whether the splash screen is showing (set when it opens, cleared when it leaves). */
object SplashState {
    @JvmField
    @Volatile
    var isOnSplash: Boolean = false
}
