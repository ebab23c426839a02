package state

/** A [ValueState] that keeps its value in a field. */
class ValueHolder(var value: Any?) : ValueState
