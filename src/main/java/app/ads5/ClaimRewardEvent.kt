package app.ads5

/** Something the claim screen tells its Compose content (through ClaimRewardViewModel.events). */
interface ClaimRewardEvent
