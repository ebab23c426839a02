package httpapi

/** Sends a service method's parameter as the query parameter [value]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryParam(val value: String)
