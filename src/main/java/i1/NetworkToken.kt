package i1

/** A registration with the network monitor; [pause] (or [release]) ends it. */
class NetworkToken(val release: () -> Unit) {
    var paused: Boolean = false
        private set

    fun pause() {
        if (paused) return
        paused = true
        release()
    }
}
