/*
 * Adapts one callback into a Function1 whose integer mode decides how the argument is handled.
 * invoke(Any?) routes by mode: 0 and 1 map an Input to an Output through mapValue, 5 and 6 wrap
 * the argument with the callback, 7 records a response id, and 17 to 26 cast to Boolean and pass
 * it to invoke(Boolean). Modes 6 and 7 share StateHolder's id state under StateHolder.lock.
 */
package app.compose2

import android.util.Log
import app.core.UiState
import app.events.FocusAwareEvent
import app.focus.FocusAwareEventImpl
import app.install.InstallScope
import app.nativead.ui.Event2
import app.nativead.ui.EventWrapper
import app.rateus.EventLoggerHolder
import app.state.Request
import app.state.Response2
import app.state.StateHolder
import app.state.Task2
import app.text.FileNames
import app.units.Input
import app.units.Output
import com.moloco.sdk.internal.publisher.nativead.q_2
import java.io.File
import kotlin.jvm.internal.Lambda

// One-argument lambda whose behaviour is selected by [mode].
class DispatchLambda(val mode: Int, val callback: Function1<Any?, Any?>): Lambda<Any?>(1), Function1<Any?, Any?>{

	/**
	 * The callback's Response2 id is appended to StateHolder.openIds under the lock, so concurrent
	 * calls cannot lose each other's additions.
	 */
	private fun updateState(n0: Any?): Response2{
		val n1 = n0 as Request
		val n2 = callback.invoke(n1) as Response2
		synchronized(StateHolder.lock){
			StateHolder.openIds = StateHolder.openIds.plus(n2.id)
		}
		return n2
	}

	fun mapValue(r0: Long): Long{
		when(mode){
			0 -> {
				// toInt truncates, so a Long result outside Int range wraps before it reaches
				// q_2.k.
				val r1 = callback.invoke(Input.of(r0)) as Number
				val r2 = q_2.k(0, r1.toInt())
				return r2
			}
			else -> {
				val r3 = callback.invoke(Input.of(r0)) as Number
				return q_2.k(0, r3.toInt())
			}
		}
	}
	/**
	 * Boolean path for modes 17 to 26 of invoke(Any?); most of these modes pass the flag straight
	 * to the callback.
	 */
	fun invoke(z: Boolean) {
		when(mode){
			17 -> {
				callback.invoke(z)
			}
			18 -> {
				callback.invoke(z)
			}
			19 -> {
				callback.invoke(z)
			}
			20 -> {
				callback.invoke(z)
			}
			21 -> {
				callback.invoke(z)
			}
			22 -> {
				callback.invoke(z)
			}
			23 -> {
				Log.d("userReacted", "handleDialogDisplay: userReacted > $z")
				if (z) {
					EventLoggerHolder.logger.putBoolean2("user_reacted", true)
				}
				// Mode 23 stores "user_reacted" only when z is true, yet always reports true to
				// the callback.
				callback.invoke(true)
			}
			24 -> {
				callback.invoke(z)
			}
			25 -> {
				// When z is false, nothing is renamed and the callback is not called.
				if (z) {
					val userFiles = UiState.listeners as ArrayList<File>
					for (next in userFiles) {
						// Each file stays in its directory and gets the name
						// FileNames.dropLeading(1, …) returns.
						File(next.parent, next.name).renameTo(File(next.parent, FileNames.dropLeading(1, next.name)))
					}
					callback.invoke(true)
				}
			}
			else -> {
				if (z) {
					val userFiles2 = UiState.listeners as ArrayList<File>
					for (next2 in userFiles2) {
						File(next2.parent, next2.name).renameTo(File(next2.parent, FileNames.dropLeading(1, next2.name)))
					}
					callback.invoke(true)
				}
			}
		}
	}


	override fun invoke(p1: Any?): Any? {
		when(mode){
			0 -> {
				val n0 = p1 as Input
				val l0 = mapValue(n0.value)
				return Output(l0)
			}
			1 -> {
				val n0 = p1 as Input
				val l0 = mapValue(n0.value)
				val n1 = Output(l0)
				return n1
			}
			2 -> {
				// Dividing by 1L leaves the value unchanged; only the conversion to Long matters.
				val l0 = (p1 as Number).toLong()/1L
				val n0 = callback.invoke(l0)
				return n0
			}
			5 -> {
				val n0 = p1 as Event2
				return EventWrapper(n0, callback)
			}
			6 -> {
				val n0 = p1 as Request
				val n1 = synchronized(StateHolder.lock){
					// Reading and incrementing inside the lock gives each Task2 a distinct id:
					// nextId 5 yields 5 and leaves 6.
					StateHolder.nextId.also{StateHolder.nextId = it + 1}
				}
				return Task2(n1, n0, callback)
			}
			7 -> {
				val n0 = p1
				val n1 = updateState(n0)
				return n1
			}
			14 -> {
				val n0 = p1 as FocusAwareEvent
				if(n0 is FocusAwareEventImpl){
					return callback.invoke(n0) as Boolean
				}else{
					throw IllegalStateException("FocusAwareEvent is dispatched to the wrong FocusAwareParent.")
				}
			}
			17 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			18 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			19 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			20 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			21 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			22 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			23 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			24 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			25 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			// invoke(Boolean) has no case for 26, so this mode takes its else branch and renames
			// files like 25.
			26 ->{
				val v = p1 as Boolean
				invoke(v)
				return Unit
			}
			else -> {
				// Any unlisted mode expects an InstallScope; another argument type throws
				// ClassCastException.
				val n0 = p1 as InstallScope
				callback.invoke(n0)
				return Unit
			}
		}
	}
}
