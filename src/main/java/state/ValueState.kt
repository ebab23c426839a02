package state

/** A value some code reads later. */
interface ValueState
