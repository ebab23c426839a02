@file:JvmMultifileClass
@file:JvmName("ComparisonsKt")

package kotlin.comparisons
