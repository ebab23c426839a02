/*
 * Stores the arguments for one of two button calls and replays them when invoked. Each public
 * constructor fills every field and fixes variant to 0 or 1. Variant 0 calls ActionButton, using
 * extra as the interaction source and content as its composable body. Variant 1 passes extra as a
 * plain callback and content as a four-argument function to another composable, together with both
 * flag values. The fields are public vars, so a change made after construction applies to the next
 * invoke.
 */
package app.nativead.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Sets only variant; the fields keep their placeholder defaults until a secondary constructor
 * overwrites them.
 */
class ButtonLambda private constructor(
    private val variant: Int,
) {

    var modifier: Modifier = Modifier
    var enabled: Boolean = false
    var onClick: () -> Unit = {}
    var changedFlags: Int = 0

    var extra: Any? = null
    var content: Any? = null
    var defaultFlags: Int = 0

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        extra: MutableInteractionSource,
        content: @Composable () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0) {
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.extra = extra
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
        extra: () -> Unit,
        content: Function4<*, *, *, *, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1) {
        this.modifier = modifier
        this.enabled = enabled
        this.onClick = onClick
        this.extra = extra
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // This cast is unchecked. It holds only because the variant 0 constructor stored a
                // composable lambda in content.
                val block = content as @Composable () -> Unit
                ActionButton(
                    onClick = onClick,
                    modifier = modifier,
                    enabled = enabled,
                    interactionSource = extra as MutableInteractionSource,
                    content = block
                )
            }
            else -> {
                // These casts rely on the variant 1 constructor having stored a callback in extra
                // and a Function4 in content.
                val block = extra as () -> Unit
                val template = content as Function4<Any?, Any?, Any?, Any?, Any?>
                com.moloco.sdk.internal.publisher.nativead.ui.templates.a_2.a(
                    modifier, enabled, onClick, block, template, currentComposer, changedFlags or 1, defaultFlags
                )
            }
        }
    }
}
