package app.permissions

/** Titles of the dialog a permission request shows after a refusal. */
class PermissionOptions {
    /** Title when the user may still be asked again. */
    var rationaleTitle: String = "Permissions required"
    /** Title when a refusal is final and only the app's settings can grant it. */
    var settingsTitle: String = "Permissions required"
}
