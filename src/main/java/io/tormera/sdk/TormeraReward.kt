package io.tormera.sdk

/** A reward the user earned or claimed, by its id. */
data class TormeraReward(val id: String)
