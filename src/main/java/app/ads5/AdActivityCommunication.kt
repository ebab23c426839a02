/*
 * Bundles the ad, its show callback and the controllers, monitors, loaders and config that one ad
 * activity needs, keyed by id.
 */
package app.ads5

import config.ConfigProvider

data class AdActivityCommunication(
	val ad: ShowableAd,
	val listener: ShowCallback,
	val repository: AdController,
	val appSheetManager: ClaimRewardCoordinator,
	val networkMonitor: NetworkStateMonitor,
	val configProvider: ConfigProvider,
	val rewardsManager: RewardSync,
	val imageLoader: ResourceLoader,
	val id: String,
)
