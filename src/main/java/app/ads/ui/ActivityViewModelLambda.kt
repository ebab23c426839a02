/*
 * Supplies view-model plumbing from a ComponentActivity on demand: kinds 0 and 2 return its
 * default ViewModel provider factory, while kind 1 and any other value return its ViewModelStore.
 */
package app.ads.ui

import androidx.activity.ComponentActivity

class ActivityViewModelLambda(
    val owner: ComponentActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                owner.defaultViewModelProviderFactory
            }

            1 -> {
                owner.viewModelStore
            }

            2 -> {
                owner.defaultViewModelProviderFactory
            }

            else -> {
                owner.viewModelStore
            }
        }
    }
}
