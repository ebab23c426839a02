package attrs

/** The plugin used when the attributes name none, or a class that can't be made. */
class DefaultAttrPlugin : AttrPlugin
