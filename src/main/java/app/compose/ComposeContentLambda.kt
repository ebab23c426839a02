/*
 * A composable lambda whose body depends on switchingId. Mode 0 hands content to
 * composition.owner.provideLocals. Any other mode finds an inspection slot-table set in the view
 * tags and records this composer's composition data in it. It then passes the two animator-scale
 * suspend calls to q_2.n. Finally it runs a new mode-0 instance, wrapped by t_2.n0 and t_2.b, with
 * LocalValues.inspectionSlots bound to that set.
 */
package app.compose

import android.view.View
import app.compose.runtime.Composer
import app.compose.runtime.ComposerImpl
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.moloco.sdk.internal.publisher.t_2
import inspection.LocalValues

class ComposeContentLambda(
    private val composition: OwnerComposition,
    private val content: Function2<Composer, Int, Unit>,
    private val switchingId: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {

        when (switchingId) {
            0 -> {
                // Skips when the changed bits mark the inputs as unchanged and the composer allows
                // skipping; e.g. changed = 2 gives 2 and 0xb = 2 and may skip, while changed = 0
                // gives 0 and runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composition.owner.provideLocals(
                    content,
                    composer,
                    8
                )
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val composeView = composition.owner
                // Inspection tables are looked up on the view first, then on its parent.
                var tables = composeView.getTag(R.id.inspection_slot_table_set) as? MutableSet<Any?>
                // The parent is tried only when the view's own tag is absent or not a MutableSet.
                if (tables == null) {
                    tables = (composeView.parent as? View)
                        ?.getTag(R.id.inspection_slot_table_set) as? MutableSet<Any?>
                }

                // With no set on either view, nothing is recorded and null is provided below.
                tables?.let {
                    // Throws ClassCastException if the composer is any other Composer
                    // implementation.
                    val composerImpl = composer as ComposerImpl
                    it.add(composerImpl.compositionData)
                    composerImpl.collectParameterInformation = true
                }
                q_2.n(composeView, { collectAnimatorScale(composition.owner) }, composer)

                q_2.n(composeView, { notifyAnimatorScale(composition.owner) }, composer)

                t_2.b(
                    arrayOf(
                        LocalValues.inspectionSlots provides tables
                    ),
                    t_2.n0(
                        composer,
                        -1193460702,
                        ComposeContentLambda(
                            composition,
                            content,
                            0,
                        )
                    ),
                    composer,
                    56
                )

            }
        }

    }
}
