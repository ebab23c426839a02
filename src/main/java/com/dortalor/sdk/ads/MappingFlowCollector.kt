package com.dortalor.sdk.ads

import kotlinx.coroutines.flow.FlowCollector
import preferences.PreferenceKey
import preferences.Transformer

/** Emits the value stored under [key] in each upstream item. */
class MappingFlowCollector(
  private val collector: FlowCollector<Any?>,
  private val key: PreferenceKey
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    collector.emit((value as Transformer).transform(key))
  }
}
