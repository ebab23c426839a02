package iap

/**
 * The in-app purchase data the application hands the SDK from `configIAPData()`
 * (the app returns its `app.compose.AdUtils`).
 */
interface IapDataConfig

/** The name the SDK's application base declares for [IapDataConfig]. */
typealias IapSetup = IapDataConfig
