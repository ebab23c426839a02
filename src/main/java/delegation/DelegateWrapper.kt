package delegation

import delegate.Delegate

/** Wraps a [delegate] so it can be passed where a wrapper is expected. */
class DelegateWrapper(val delegate: Delegate)
