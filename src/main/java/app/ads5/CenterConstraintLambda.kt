/*
 * Links the scope's start and end anchors to its parent's start and end, both float arguments
 * zero, then queues a ConstraintDelegate built from 0.5 and the scope.
 */
package app.ads5

import app.design.ConstraintDelegate
import app.design.ConstraintScope

object CenterConstraintLambda : Function1<ConstraintScope, Unit> {
    override fun invoke(p1: ConstraintScope) {
        val other = p1.parent
        val f = 0f
        val constraint = other.start
        val constraint2 = other.end
        val anchor = constraint
        val anchor2 = constraint2
        p1.startAnchor.linkTo(anchor, f, f)
        p1.endAnchor.linkTo(anchor2, f, f)
        p1.tasks.add(ConstraintDelegate(0.5f, p1))
    }
}
