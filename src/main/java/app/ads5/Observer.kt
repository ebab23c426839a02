/*
 * Pairs a runtime class with a TaskLambda handler as one value.
 */
package app.ads5

data class Observer(val type: Class<*>, val handler: TaskLambda)
