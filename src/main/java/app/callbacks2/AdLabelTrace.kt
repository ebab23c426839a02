package app.callbacks2

/** Result callbacks of the dashboard's premium dialog and banner; neither logs. */
object AdLabelTrace {
    @JvmField
    val DASHBOARD_PREMIUM = AdPreloadLogger(30)

    @JvmField
    val dashboardBanner = AdPreloadLogger(31)
}
