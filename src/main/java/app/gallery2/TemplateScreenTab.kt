package app.gallery2

/**
 * Remote-config native-ad style keys of the template, camera-settings and compass screens, one
 * per tab, and the onboarding switch [tabValue] ("0" turns the onboarding ad off).
 */
class TemplateScreenTab {
    @JvmField var templateTab: String = ""
    @JvmField var stampTab: String = ""
    @JvmField var dateTab: String = ""
    @JvmField var timerTab: String = ""
    @JvmField var temperatureTab: String = ""
    @JvmField var timer: String = ""
    @JvmField var focus: String = ""
    @JvmField var mirror: String = ""
    @JvmField var sound: String = ""
    @JvmField var compassAdKey: String = ""
    @JvmField var cameraSettingAdKey: String = ""
    @JvmField var tabValue: String = "1"

    companion object {
        @JvmField
        val instance = TemplateScreenTab()
    }
}
