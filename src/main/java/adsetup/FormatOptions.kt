package adsetup

/** What a loader asks for: the [format] and the builder's [config]. */
class FormatOptions(val format: AdFormat) {
    var config: Any? = null
}
