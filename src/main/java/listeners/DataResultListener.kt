package listeners

/** Told how a data request ended: the values it returned, or only that it failed. */
interface DataResultListener {
    fun onSuccess(data: HashMap<String, Any>)

    fun onFail()
}
