// Stands in for OtpView's completion listener (com.mukesh) under the shrinker's name (app.theme): told the PIN once all its digits are in.
package app.theme

interface PinEnteredListener {
    fun onPinEntered(input: String?)
}
