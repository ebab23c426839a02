/*
 * Records where a node was placed and which ViewWrapper it should scroll through, for the
 * requester to read later. The parent comes from a modifier local; when that is null, the
 * requester falls back to defaultParent.
 */
package app.bringintoview

import foundation.Handler2

import layout.LayoutCoordinates
import layout.OnPlacedModifier

import modifier.Modifier

import modifierlocal.ModifierLocalConsumer
import modifierlocal.ModifierLocalReadScope

import support.LogFormatter

class BringIntoViewResponderNode(val defaultParent: ViewWrapper) : ModifierLocalConsumer, OnPlacedModifier {
    var parent: ViewWrapper? = null
    var coordinates: LayoutCoordinates? = null

    override fun matchesAll(): Boolean = LogFormatter.all(this, Handler2.defaultPredicate)

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        // Runs again whenever modifier locals change, so parent follows the nearest provided
        // value.
        parent = scope.read(GlideDefaults.defaultOptions) as ViewWrapper?
    }

    /**
     * Acts as a single element, so the operation is applied to this node exactly once.
     */
    override fun <R> fold(initial: R, operation: (R, Modifier) -> R): R = operation(initial, this)

    override fun then(other: Modifier): Modifier = LogFormatter.then(this, other)

    override fun <R> foldRight(initial: R, operation: (Modifier, R) -> R): R = operation(this, initial)

    override fun onPlaced(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
    }
}
