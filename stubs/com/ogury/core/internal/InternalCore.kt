// Stands in for Ogury's core token store (com.ogury.core.internal.InternalCore): no Ogury consent flow runs here, so it holds no token.
package com.ogury.core.internal

import android.content.Context

object InternalCore {
    @JvmStatic
    fun getToken(context: Context, key: String): String? = null
}
