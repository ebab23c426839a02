package app.ads5

/** An ad's asset is stored: the stored file's path (Advertising.asset). */
typealias AssetReady = StringResult

/** An ad's asset could not be had: the failure (Advertising.asset). */
typealias AssetError = ErrorResult
