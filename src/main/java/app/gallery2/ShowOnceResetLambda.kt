/*
 * Sets the showOnceInSession preference back to false.
 */
package app.gallery2

import com.bumptech.glide.AppPreferences

suspend fun ShowOnceResetLambda() {
    AppPreferences.getInstance().putBoolean("showOnceInSession", false)
}
