/*
 * Stores a string under a preference key through the editor's set.
 */
package com.dortalor.sdk.ads

import prefs.PreferenceEditor
import prefs.PreferenceKey

internal fun PreferenceEditor.put(key: PreferenceKey, value: String) {set(key, value)}
