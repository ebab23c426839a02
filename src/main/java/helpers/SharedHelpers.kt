package helpers

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.lang.reflect.InvocationHandler

/** Shared helpers over Room and the WebView support-library boundary. */
object SharedHelpers {
    /** Runs [query] on [database]; with [maybeCopy] the cursor may be copied into memory. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy)

    /** Wraps [handler] as an implementation of the boundary interface [type]. */
    @JvmStatic
    fun <T> castToBoundary(type: Class<T>, handler: InvocationHandler): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)
}
