package httpapi

/** Marks a service method as an HTTP GET of [value], a path relative to the client's base address. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GetEndpoint(val value: String)
