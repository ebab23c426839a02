/*
 * Holds the sys block of a JSON weather response, with each private field bound to its JSON key
 * through JsonName and a custom toString.
 */
package app.files

import json.JsonName

data class Sys(
	@JsonName("country")
	private var country : String,

	@JsonName("id")
	private var id : Int,

	@JsonName("sunrise")
	private var sunrise : Int,

	@JsonName("sunset")
	private var sunset : Int,

	@JsonName("type")
	private var type : Int
) {
	override fun toString(): String =
		"Sys(country=" + country + "" + id + ", sunrise=" + sunrise + ", sunset=" + sunset + ", type=" + type + ")"
}
