package app.compose.runtime

/** A Compose state cell the ad screens set and read through .value: Compose's MutableState. */
typealias g1_2<T> = androidx.compose.runtime.MutableState<T>
