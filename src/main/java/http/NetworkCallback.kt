package http

/** The result of one [httpcall.ApiCall]: exactly one of the two is called, on the main thread. */
interface NetworkCallback<T> {
    fun onFailure(error: Throwable)

    fun onSuccess(data: T)
}
