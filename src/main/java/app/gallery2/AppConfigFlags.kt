package app.gallery2

/** The app's stored config flags (`AppPaths.preferences`); no flag is read from it yet. */
class AppConfigFlags
