package transforms

import specs.IntSpec

/** One step of a style read from attributes; steps are combined into one (glide c_2.x0). */
interface Transform

/** A step given by one int setting. */
data class WrappedTransform(val spec: IntSpec) : Transform

/** A step given by the words of a text attribute. */
data class ParsedTransform(val words: List<String>) : Transform

/** A step that only says that a boolean attribute was set; [name] says which. */
data class FlagTransform(val name: String) : Transform

/** Several steps, in order. */
data class CombinedTransform(val steps: List<Transform>) : Transform

/** Splits a text attribute into its words (separated by blanks or commas). */
object TransformParser {
    @JvmStatic
    fun parse(text: String?): List<String> =
        text?.split(' ', ',', '\t', '\n')?.filter { it.isNotEmpty() } ?: emptyList()
}
