package app.gallery2

/**
 * Remote-config timing of the walkthrough pager: [autoSwipeMode] 1 swipes on by itself, 2 and 3
 * play a slide hint, anything else waits for the user; delays in milliseconds.
 */
class WalkThroughConfig {
    @JvmField var autoSwipeMode: Int = 0
    @JvmField var autoSwipeDelay: Int = 3000
    @JvmField var halfSlideDelay: Int = 1000
}
