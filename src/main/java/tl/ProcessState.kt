package tl

/** Whether the app's process is in the foreground or the background. */
enum class ProcessState {
    FOREGROUND,
    BACKGROUND,
}
