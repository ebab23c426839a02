// Stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase.perf.network): passes the
// connection through unwrapped.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
