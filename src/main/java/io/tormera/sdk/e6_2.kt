package io.tormera.sdk

/** The network client's names for the [SdkException] kinds. */
object e6_2 {
    class a_2(errorMessage: String?) : SdkException.NetworkError(errorMessage)

    class b_2(code: Int, errorMessage: String?) : SdkException.SerializationError(code, errorMessage)

    class c_2(statusCode: Int) : SdkException.UnacceptableStatusCode(statusCode)
}
