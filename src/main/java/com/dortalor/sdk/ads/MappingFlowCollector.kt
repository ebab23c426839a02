package com.dortalor.sdk.ads

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import prefs.PreferenceKey

/** Emits the value stored under [key] in each upstream item. */
class MappingFlowCollector(
  private val collector: FlowCollector<Any?>,
  private val key: PreferenceKey
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    collector.emit((value as Preferences).get(key))
  }
}
