package app.provider

import app.scope.AppScope

/** Hands out the one [AppScope] of the process. */
object AppScopeProvider {
    private val appScope by lazy { AppScope() }

    @JvmStatic
    fun getInstance(): AppScope = appScope
}
