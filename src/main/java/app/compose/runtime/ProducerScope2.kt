package app.compose.runtime

import androidx.compose.runtime.MutableState

/** The scope a state producer runs in: what it produces is set as the state's value. */
interface ProducerScope2<T> : MutableState<T>
