package app.callbacks

/** Something a composition remembers a holder for (DispatchLambda2 case 0). */
interface RememberSource

/** The holder remembered for [source] until the source changes. */
class RememberedHolder(val source: RememberSource)
