package loaders

import app.ads2.AdCallbackRouter

/** The decoder a mode-4 router builds; [index] picks which of [router]'s sources it reads. */
class IndexedDecoder(val router: AdCallbackRouter, val index: Int) : Decoder
