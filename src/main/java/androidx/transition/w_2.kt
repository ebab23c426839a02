package androidx.transition

/** A transition whose cancellation listener, outside this package, may cancel it: cancel() made public. */
abstract class w_2 : Transition() {
    public override fun cancel() {
        super.cancel()
    }
}
