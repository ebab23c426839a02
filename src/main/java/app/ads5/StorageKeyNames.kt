package app.ads5

/** The preference key a value is stored under. */
val StorageKey.key: String
    get() = keyName

/** The class a stored value is read back as. */
val StorageKey.type: Class<*>
    get() = storageType

/** The stored manifest with the time it was saved: ManifestConfig. */
typealias AdManifest = ManifestConfig
