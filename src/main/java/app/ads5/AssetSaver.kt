package app.ads5

/** The store that keeps downloaded ad assets as files: FileStore. */
typealias AssetSaver = FileStore
