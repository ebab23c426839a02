package decoders

import app.ads2.AdCallbackRouter
import loaders.Decoder

/** The decoder a router builds outside mode 4; it decodes through [router]. */
class DefaultDecoder(val router: AdCallbackRouter) : Decoder
