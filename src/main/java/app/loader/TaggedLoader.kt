package app.loader

/** A loader known by its log [tag]. */
class TaggedLoader(val tag: Any?)
