package com.google.ik_sdk.ads4

// Checks whether the current activity is one of the known ad activities.
internal object AdActivityChecker {

    // Returns true when the class name of the first activity in the activity map
    // contains one of the entries of mContainAdActivity, ignoring case.
    suspend fun isInAdActivity(): Boolean {
        // Entries with null values are dropped; an empty map or any failure returns false.
        val firstActivity = runCatching {
            ActivityMapLoader.filterActivityMap(nonNullEntryFilter)?.values?.firstOrNull()
        }.getOrNull() ?: return false

        val iterator = NativeConfigGate.mContainAdActivity.iterator()
        while (iterator.hasNext()) {
            // Reading an entry may fail while the collection changes; such entries are skipped.
            val marker = runCatching { iterator.next() }.getOrNull() ?: continue
            // Substring match: a marker "Ad" matches a class name such as "com.x.MyAdActivity".
            if (firstActivity::class.java.name.contains(marker, ignoreCase = true)) {
                return true
            }
        }
        return false
    }
}
