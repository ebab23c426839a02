package callbacks

/** Marks a listener that receives the outcome of a request. */
interface ResultCallback
