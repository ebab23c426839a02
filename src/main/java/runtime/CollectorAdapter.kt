package runtime

import app.compose.runtime.ProducerScope2
import kotlinx.coroutines.flow.FlowCollector

/** Passes each collected value on to [scope] as its value; [kind] tells the call sites apart. */
class CollectorAdapter(private val scope: ProducerScope2<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
