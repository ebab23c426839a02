package prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The editable preferences a DataStore `edit` block hands over, under the name the SDK imports. */
typealias PreferenceEditor = MutablePreferences

/** A string preference key, under the name the SDK imports. */
typealias PreferenceKey = Preferences.Key<String>
