package app.adkit

import androidx.compose.runtime.Composer

/** The Tormera screens' theme: Material's default theme around the content. */
object AdTheme {
    /**
     * The compiled call form: [content] is a composable lambda. [darkTheme] and [dynamicColor]
     * are not used (the screens use the light default colors).
     */
    fun render(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        app.runtime.ComposeCalls.materialTheme(content, composer)
    }
}
