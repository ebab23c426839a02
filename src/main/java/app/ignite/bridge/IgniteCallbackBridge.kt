package app.ignite.bridge

import app.ignite.IgniteServiceHolder

/** Carries the Ignite service's callbacks to the [holder] that built it (its listener is holder.callback). */
class IgniteCallbackBridge(val holder: IgniteServiceHolder)
