package callback

/** A billing product query's answer, under the name the Java price callbacks implement. */
interface ResultCallback : callbacks.ErrorCallback
