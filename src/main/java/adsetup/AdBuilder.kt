package adsetup

/** Collects the config of an ad and the loader made from it. */
class AdBuilder {
    var config: Any? = null

    var loader: AdLoader? = null
}
