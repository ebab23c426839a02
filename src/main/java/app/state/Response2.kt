package app.state

/** The answer to a request, under the request id it belongs to. */
class Response2(val id: Int, val value: Any?)
