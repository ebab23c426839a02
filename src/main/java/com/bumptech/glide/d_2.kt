package com.bumptech.glide

import android.content.Context
import android.os.CancellationSignal
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.permissions.PermissionHandler
import app.permissions.PermissionOptions
import app.permissions.PermissionRequester
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Static helpers of the app: Room calls, text sizes, views. */
object d_2 {
    /** Asks [activity] for [permissions]; see PermissionRequester. */
    @JvmStatic
    fun K(
        activity: ComponentActivity,
        permissions: Array<String>,
        rationale: String,
        options: PermissionOptions,
        handler: PermissionHandler
    ) = PermissionRequester.request(activity, permissions, rationale, options, handler)

    /** Runs a DAO write [task] in a transaction off the main thread and returns its result. */
    @JvmStatic
    suspend fun <R> p0(db: RoomDatabase, task: Callable<R>): R = CoroutinesRoom.execute(db, true, task)

    /** [p0] for callers that hand their continuation over themselves. */
    @JvmStatic
    @JvmName("p0WithContinuation")
    fun p0(db: RoomDatabase, task: Callable<*>, continuation: Continuation<*>): Any? =
        suspend { p0(db, task) }.startCoroutineUninterceptedOrReturn(castContinuation(continuation))

    /** Runs a DAO query [task] off the main thread; [signal] cancels the query. */
    @JvmStatic
    suspend fun <R> o0(db: RoomDatabase, signal: CancellationSignal, task: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, task)

    /** [o0] for callers that hand their continuation over themselves. */
    @JvmStatic
    @JvmName("o0WithContinuation")
    fun o0(db: RoomDatabase, signal: CancellationSignal, task: Callable<*>, continuation: Continuation<*>): Any? =
        suspend { o0(db, signal, task) }.startCoroutineUninterceptedOrReturn(castContinuation(continuation))

    @Suppress("UNCHECKED_CAST")
    private fun castContinuation(continuation: Continuation<*>) = continuation as Continuation<Any?>

    /** A text size of [value] sp. */
    @JvmStatic
    fun H0(value: Int): TextUnit = value.sp

    /** A text size (letter spacing) of [value] sp. */
    @JvmStatic
    fun G0(value: Double): TextUnit = value.sp

    /** A view that shows the composable [content]. */
    @JvmStatic
    fun k(context: Context, content: @Composable () -> Unit): ComposeView =
        ComposeView(context).apply { setContent(content) }

    /** The string resource [id] (Compose's stringResource). */
    @JvmStatic
    fun w1(id: Int, composer: androidx.compose.runtime.Composer): String = app.runtime.ComposeCalls.stringResource(id, composer)
}
