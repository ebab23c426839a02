package androidx.lifecycle

/**
 * The app's observable value holder: a [MutableLiveData] whose writers use short names. [g] and
 * [j] set the value on the main thread, [h] posts it from any thread (a work operation's state); [i] observes it forever.
 */
class h0_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun g(value: T) {
        setValue(value)
    }

    fun h(value: T) {
        postValue(value)
    }

    fun j(value: T) {
        setValue(value)
    }

    /** Watches every change, with no lifecycle owner. */
    fun i(observer: Observer<in T>) {
        observeForever(observer)
    }
}
