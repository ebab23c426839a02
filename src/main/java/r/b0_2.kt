package r

import android.os.Parcelable
import android.util.SparseArray
import android.view.View

/**
 * A saved-state provider ([kind] 22): when the state is saved it returns the hierarchy state of
 * the view that [ref] refers to (the view itself, or the view a view holder holds).
 */
class b0_2(val ref: androidx.compose.ui.node.Ref<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val array = SparseArray<Parcelable>()
        val view = when (val target = ref.value) {
            is e2.d_2 -> target.view
            is View -> target
            else -> null
        }
        view?.saveHierarchyState(array)
        return array
    }
}
