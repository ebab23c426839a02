package ad.render

import callback.AdShowCallback

/**
 * The show callback the widget load flow reports to (shown, clicked, failed); the flow's own
 * callbacks implement it and hand on to the publisher's [AdShowCallback].
 */
interface InterstitialAdListener : AdShowCallback
