package loaders

/** Marks a listener of an interstitial loader. */
interface InterstitialAdListener
