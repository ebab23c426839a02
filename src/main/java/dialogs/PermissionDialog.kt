package dialogs

import app.core.UiState
import com.ralvetix.gpscameranewproject.databinding.LayoutPermissionDialogBinding

/** The permission dialog currently built (its binding, kept in UiState when the dialog is made). */
object PermissionDialog {
    @JvmStatic
    fun getBinding(): LayoutPermissionDialogBinding = UiState.allPermBinding
}
