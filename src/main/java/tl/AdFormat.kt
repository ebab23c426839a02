package tl

/** The ad format on screen while the app state is taken; callers only name the app sheet. */
enum class AdFormat {
    APP_SHEET,
}
