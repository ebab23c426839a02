package callbacks

/** A billing step's callback that the billing code holds and passes on. */
interface Action
