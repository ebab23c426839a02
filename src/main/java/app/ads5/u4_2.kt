package app.ads5

/** The SDK's full-screen activity base under its short name: it applies the launcher's orientation. */
typealias u4_2 = OrientationLockActivity
