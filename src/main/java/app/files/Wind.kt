/*
 * Holds wind direction in degrees, gust and speed, each bound to its JSON key.
 */
package app.files

import json.JsonName

data class Wind (
	@JsonName("deg")
	private var deg : Int,

	@JsonName("gust")
	private var gust : Double,

	@JsonName("speed")
	private var speed : Double
) {
	override fun toString(): String = "" + deg + ", gust=" + gust + ", speed=" + speed + ")"
}
