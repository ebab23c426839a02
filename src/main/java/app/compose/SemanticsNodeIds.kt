/*
 * Captures a node's semantics config and, once in init, the ids of its children from
 * childNodes(false) that are keys in currentSemanticsNodes.
 */
package app.compose

import semantics.SemanticsConfiguration
import semantics.SemanticsNode

internal class SemanticsNodeIds(
    semanticsNode: SemanticsNode,
    currentSemanticsNodes: Map<Int, SemanticsNode>,
) {
    val config: SemanticsConfiguration = semanticsNode.config
    /**
     * Keeps child order and drops repeated ids.
     */
    val matchedNodeIds: LinkedHashSet<Int> = LinkedHashSet()
    init {
        val children = semanticsNode.childNodes(false)
        for (i in children.indices) {
            val childNode = children[i]
            if (currentSemanticsNodes.containsKey(childNode.id)) {
                matchedNodeIds.add(childNode.id)
            }
        }
    }

}
