package ads2

import kotlinx.coroutines.CoroutineScope

/**
 * The job ConsentDismissListener launches once consent allows ads: it starts the Mobile Ads SDK
 * through MobileAdsInitializer. [completion] is the continuation slot the caller passes (null).
 */
class MyViewModelFactory(private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MobileAdsInitializer().run()
    }
}
