package io.tormera.sdk

/** Failures of the SDK's network calls: no connection, a refused status code, an unreadable body. */
sealed class SdkException(val errorMessage: String?) : Exception(errorMessage) {
    open class NetworkError(errorMessage: String?) : SdkException(errorMessage)

    open class UnacceptableStatusCode(val statusCode: Int) :
        SdkException("Unacceptable status code: $statusCode")

    open class SerializationError(val code: Int, errorMessage: String?) : SdkException(errorMessage)

    /** A body that could not be read, with the reason's [code]. */
    class SdkErrorInfo(code: Int, errorMessage: String?) : SerializationError(code, errorMessage)
}
