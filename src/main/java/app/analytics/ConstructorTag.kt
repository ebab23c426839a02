package app.analytics

/** Tells EventResultHandler's public constructor apart from its private one; callers pass null. */
class ConstructorTag private constructor()
