package converter

/** Converts a response body into a value. */
interface BodyConverter {
    fun convert(input: Any?): Any?
}
