package adsdk

/** Where the callback router reads the stored manifest from: the tagged store (readManifest). */
typealias ManifestSource = app.ads5.TaggedHolder
