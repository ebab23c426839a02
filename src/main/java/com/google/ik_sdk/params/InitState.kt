package com.google.ik_sdk.params

/** Where an ad network's SDK initialization stands. */
enum class InitState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED_SUCCESS,
    INITIALIZED_FAILURE,
}
