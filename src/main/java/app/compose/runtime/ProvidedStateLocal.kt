/*
 * Supplies a MutableState for a provided value that is remembered across recompositions and set to
 * the new value on every call.
 */
package app.compose.runtime

import app.markers.Markers
import app.remember.RememberHelper

class ProvidedStateLocal(
    val policy: SnapshotMutationPolicy,
    defaultFactory: () -> Any?
) : CompositionLocal(defaultFactory) {

    override fun provideState(value: Any?, composer: Composer): ChannelSource {
        val composerImpl = composer as ComposerImpl
        // Opens the function group and the remember group, then reads the stored value.
        var stored = RememberHelper.rememberedValue(composerImpl, -84026900, -492369756)
        // An empty marker means nothing is remembered yet, so the state is created and stored
        // once.
        if (stored === Markers.empty) {
            stored = com.moloco.sdk.internal.publisher.t_2.V0(value, policy)
            composerImpl.updateRememberedValue(stored)
        }
        // Closes the remember group first; the function group is closed below.
        composerImpl.endGroup(false)
        val s = stored as MutableState<Any?>
        s.value = value
        composerImpl.endGroup(false)
        return s
    }

}
