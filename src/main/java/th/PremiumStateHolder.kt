package th

import kotlinx.coroutines.flow.MutableStateFlow

/** What the premium screen leaves behind: whether it closed or was left, and an action waiting on it. */
object PremiumStateHolder {
    val premiumClosed = MutableStateFlow(false)
    val premiumExited = MutableStateFlow(false)
    var pendingAction: (() -> Unit)? = null
}
