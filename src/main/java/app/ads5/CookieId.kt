/*
 * Holds one id, read from JSON key "id" or "a".
 */
package app.ads5

import json.JsonName

data class CookieId(
    @field:JsonName(
        value = "id", alternate = ["a"]
    ) val id: String
)
