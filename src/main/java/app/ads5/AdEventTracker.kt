/*
 * Implements JobScheduler with no caching or parameters. isCached always answers false, getParams
 * always returns an empty map, and enqueue hands the list to EventBatchCoroutine on dispatcher.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdEventTracker(
  val eventQueue: kotlin.collections.List<kotlin.Any?>,
  val logger: logging.Logger2,
  val dispatcher: CoroutineDispatcher,
) : app.ads5.JobScheduler {
  override fun isCached(url: kotlin.String): kotlin.Boolean = false

  override fun getParams(objectId: kotlin.String): kotlin.collections.Map<kotlin.String, kotlin.Any?> = kotlin.collections.emptyMap()

  override fun enqueue(list: kotlin.collections.List<kotlin.Any?>): Job {
    // Each call builds a new scope, so the returned Job has no shared parent.
    val scope = CoroutineScope(dispatcher)
    return scope.launch(block = app.ads5.EventBatchCoroutine(this, list, null, 1))
  }
}
