package callbacks

/** Answer of a billing product query: the product found, or an error message. */
interface ErrorCallback {
    fun onSuccess(productDetails: Any?)

    fun onError(message: String)
}
