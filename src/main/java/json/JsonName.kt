package json

/** The JSON key a field is read and written under (Gson honours it, alternates included). */
typealias JsonName = com.google.gson.annotations.SerializedName
