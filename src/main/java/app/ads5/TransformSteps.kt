package app.ads5

import com.bumptech.glide.c_2
import specs.IntSpec
import transforms.CombinedTransform
import transforms.FlagTransform
import transforms.ParsedTransform
import transforms.Transform
import transforms.WrappedTransform

/*
 * Steps of a style read from attributes, on glide c_2 (TaggedHolder's TypedArray constructor). Each int
 * attribute becomes an IntSpec of its own kind; the kind numbers 1 to 5 are a guess (the caller
 * itself uses 7 and 8 for two more).
 */

fun c_2.Companion.e1(value: Int): Transform = WrappedTransform(IntSpec(value, 1))

fun c_2.Companion.f1(value: Int): Transform = WrappedTransform(IntSpec(value, 2))

fun c_2.Companion.g1(value: Int): Transform = WrappedTransform(IntSpec(value, 4))

fun c_2.Companion.h1(value: Int): Transform = WrappedTransform(IntSpec(value, 5))

/** The step named by the words of a text attribute. */
fun c_2.Companion.y0(words: List<String>): Transform = ParsedTransform(words)

/** The step of the first boolean attribute. */
fun c_2.Companion.r1(): Transform = FlagTransform("r1")

/** The empty step; a style without steps is this. */
fun c_2.Companion.z0(): Transform = CombinedTransform(emptyList())

/** All [steps] in order, as one. */
fun c_2.Companion.x0(steps: Array<Transform>): Transform = CombinedTransform(steps.toList())
