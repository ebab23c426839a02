package app.coroutines

/** What a kind-3 CoroutineErrorHandler holds: it is only checked for null when a coroutine fails. */
interface ErrorCallback
