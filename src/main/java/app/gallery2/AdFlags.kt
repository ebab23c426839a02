package app.gallery2

/**
 * Remote-config ad switches read at ad callbacks: [reloadOnDismiss] "1" reloads the home banner
 * after a full-screen ad closes; [alwaysShowLanguage] "1" shows the language screen on each start.
 */
class AdFlags {
    @JvmField var reloadOnDismiss: String = "1"
    @JvmField var alwaysShowLanguage: String = "0"
}
