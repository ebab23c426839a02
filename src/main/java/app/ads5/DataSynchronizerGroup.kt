/*
 * Fans a single completion notice out to every listed listener, in order.
 */
package app.ads5

data class DataSynchronizerGroup(
    private val synchronizers: List<CompletionListener>,
) : CompletionListener {
    override fun onDone() {
        synchronizers.forEach {
            it.onDone()
        }
    }
}
