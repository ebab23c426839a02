package app.session

/** Makes a new object each time a pool runs out of them. */
interface DelegateFactory {
    fun createDelegate(): Any
}
