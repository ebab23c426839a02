/*
 * Drives the claim-reward screen. isConfigured either shows the rewards or claims the first one,
 * depending on whether the screen is passed as a marker. Showing picks a state from connectivity
 * and the first reward's target app, then posts it to LiveData on the main thread. Unless a lookup
 * status is given, it also records an impression. Claiming records click analytics and a tracking
 * event, opens the target app, and closes the screen when that finishes, or at once if offline or
 * there is nothing to claim.
 */
package app.ads5

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.tormera.sdk.open.claimReward.ClaimRewardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger2

class ClaimRewardViewModel : ViewModel() {

    private val mainDispatcher = Dispatchers.Main
    internal val ioDispatcher = Dispatchers.IO
    internal val tracer = Logger2(ClaimRewardViewModel::class.simpleName, 5)
    internal val logger: Logger2 get() = tracer

    /**
     * Must be assigned before showRewards or claimReward runs, since both reach the network
     * monitor, repository and launchers through it.
     */
    lateinit var communication: ClaimRewardActivityCommunication

    val events: MutableSharedFlow<ClaimRewardEvent> = MutableSharedFlow()
    val stateLiveData: MutableLiveData<State?> = MutableLiveData()
    // The screen's failure (read when it closes) and its network registration.
    val errorLiveData: MutableLiveData<io.tormera.sdk.ClaimRewardError?> = MutableLiveData()
    lateinit var networkToken: i1.NetworkToken
    // What the screen offers to claim; it starts with nothing offered.
    val initialClaimState: app.adkit.ClaimState = app.adkit.ClaimState()
    val claimStates: kotlinx.coroutines.flow.MutableStateFlow<app.adkit.ClaimState> =
        kotlinx.coroutines.flow.MutableStateFlow(initialClaimState)

    var isClaimable: Boolean = true

    var state: State = EmptyState.EMPTY

    internal var closed: Boolean = false

    var isLoading = false

    var hasError: Boolean = false

    var retryCount: Int = 0

    /**
     * claimReward reads this property, not its caller's list, and claims only its first entry, so
     * it must be set before a claim.
     */
    lateinit var rewards: List<Reward>

    internal var rewardJob: DebouncedTask? = null


    var isRewardsShown: Boolean = false

    var imageSize: i1.d_2? = null

    fun claimReward(activity: Activity, closeListener: AdsMarker) {
        this.isClaimable = false
        // Stops any pending debounced task so it cannot fire once a claim has started.
        this.rewardJob?.cancelTimer()
        this.rewardJob = null
        // Offline, or with no rewards, the screen just closes and no click is recorded.
        if (!communication.networkMonitor.currentStatus().isConnected) {
            closeClaimReward(closeListener)

        } else if (rewards.isEmpty()) {
            closeClaimReward(closeListener)
        } else {
            val reward = rewards.first()
            (communication.repository as AdTrackingHub).analytics.saveEvent(
                CreativeEvents.clickEvent,
                reward.adType,
                reward.advertising,
                reward.id,
                2,
                reward.clickSource?.let { CreativeType.valueOf(it.name) }
            )
            (communication.repository as AdTrackingHub).event.trackEvent(
                TrackingEvent3.REWARD_CLICK,
                reward.adType,
                reward.advertising,
                reward.id,
                2,
                reward.clickSource?.let { CreativeType.valueOf(it.name) }
            )

            // Handed to the launcher so the screen closes once the target app has been dealt with.
            val onClaimFinished = { closeClaimReward(closeListener) }
            CoroutineScope(mainDispatcher).launch {
                communication.rewardLauncher.openTargetApp(activity, reward, onClaimFinished)
            }
        }
    }

    fun showRewards(
        rewards: List<Reward>,
        lookupStatus: LookupStatus?
    ) {
        // Offline, the state falls back to empty. Online, it shows the reward count and the store
        // name and icon of the first reward's target app.
        val selectedState = if (communication.networkMonitor.currentStatus().isConnected) {

            val image: androidx.compose.ui.graphics.ImageBitmap? =
                (rewards.first()).advertising.targetApp.iconUrl?.let {
                    // The icon loads synchronously, and a failed load gives a null icon instead of
                    // throwing.
                    communication.imageLoader.instantLoad(it).result.getOrNull()
                }
            val targetApp: TargetApp = (rewards.first()).advertising.targetApp
            AppSelectedState(rewards.size, targetApp.storeName, image)
        } else {
            EmptyState.EMPTY
        }
        updateState(selectedState)

        // Only a call with a null lookup status records the impression, and it does so for the
        // first reward.
        if (lookupStatus != null) return
        val reward = rewards.first()
        reward.advertising.id
        (communication.repository as AdTrackingHub).event.trackEvent(
            TrackingEvent3.REWARD_IMPRESSION,
            reward.adType,
            reward.advertising,
            reward.id,
            2,
            null
        )
    }


    /** Without [marker] the rewards are shown; with the screen as [marker] the first is claimed. */
    fun isConfigured(rewards: List<Reward>, marker: AdsMarker?) {
        if (marker == null) showRewards(rewards, null) else claimReward(marker as Activity, marker)
    }

    fun closeClaimReward(closeListener: AdsMarker) {
        closed = true
        // The listener must be the claim-reward activity, or this cast throws.
        val activity = closeListener as ClaimRewardActivity
        CoroutineScope(Dispatchers.Main).launch { activity.finish() }
    }

    fun updateState(state: State) {
        // The LiveData write is posted to the main thread while the plain field changes at once,
        // so the two can briefly disagree.
        CoroutineScope(mainDispatcher).launch { stateLiveData.value = state }
        this.state = state
    }

}
