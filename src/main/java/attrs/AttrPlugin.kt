package attrs

/** A plugin whose class is named in a view's styled attributes and made by reflection. */
interface AttrPlugin
