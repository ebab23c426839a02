package ads

/** The onboarding buttons an ad view is logged against. */
enum class AdSlot {
    FIRST_SCREEN_NEXT,
    FIRST_SCREEN_SKIP,
    SECOND_SCREEN_NEXT,
    SECOND_SCREEN_SKIP
}
