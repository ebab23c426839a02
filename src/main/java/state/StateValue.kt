package state

/** A state value that a web client clears when its page finishes loading (the loading flag). */
interface StateValue {
    var value: Any?
}
