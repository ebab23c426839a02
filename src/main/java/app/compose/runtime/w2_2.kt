package app.compose.runtime

/** A Compose state the ad screens read through .value: Compose's State. */
typealias w2_2<T> = androidx.compose.runtime.State<T>
