package app.state

/** A request handed to the runtime's handlers. */
class Request(val payload: Any?)
