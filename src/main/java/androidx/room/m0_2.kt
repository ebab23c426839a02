package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

/** A pooled query with positional arguments: [g] binds NULL, [c] binds a String. */
class m0_2 private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun g(index: Int) = query.bindNull(index)

    fun c(index: Int, value: String) = query.bindString(index, value)

    /** Hands the query back to the pool. */
    fun release() = query.release()

    companion object {
        /** A query for [sql] with [argCount] arguments. */
        @JvmStatic
        fun j(argCount: Int, sql: String): m0_2 = m0_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
