// Stand-in for Bigo Ads' init settings (sg.bigo.ads.api.AdConfig and its Builder).
package sg.bigo.ads.api

class AdConfig private constructor(val appId: String?, val isDebug: Boolean) {
    class Builder {
        private var appId: String? = null
        private var debug = false

        fun setAppId(appId: String?): Builder = apply { this.appId = appId }

        fun setDebug(debug: Boolean): Builder = apply { this.debug = debug }

        fun build(): AdConfig = AdConfig(appId, debug)
    }
}
