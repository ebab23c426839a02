package app.ads5

/** The reward's ad under the name the claim screen uses. */
val Reward.campaign: Advertising
    get() = advertising

/** The store id of the app the reward was earned for. */
val Reward.appId: String
    get() = advertising.targetApp.storeId

/** The ad's target app under the name the loader and claim screen use. */
val Advertising.app: TargetApp
    get() = targetApp

/** The target app's store id under the name the loader's cache is keyed by. */
val TargetApp.id: String
    get() = storeId
