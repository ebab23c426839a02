package app.ads5

/** The links of a reward's ad, naming the reward's own target app [appId]. */
class RewardLinks(override val appId: String, advertising: Advertising) : AdLinks(advertising)
