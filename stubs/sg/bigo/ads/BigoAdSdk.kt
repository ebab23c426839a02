// Stand-in for Bigo Ads' SDK facade (sg.bigo.ads.BigoAdSdk): initialisation keeps the config and reports success.
package sg.bigo.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import sg.bigo.ads.api.AdConfig

object BigoAdSdk {
    fun interface InitListener {
        fun onInitialized()
    }

    var config: AdConfig? = null
        private set

    @JvmStatic
    fun initialize(context: Context, config: AdConfig, listener: InitListener?) {
        this.config = config
        Handler(Looper.getMainLooper()).post { listener?.onInitialized() }
    }

    @JvmStatic
    fun isInitialized(): Boolean = config != null
}
