package storage

/** Options an encoder is given with the data, as key/value pairs. */
class AppMetadata(val values: Map<String, Any?> = emptyMap())
