package listeners

import com.ralvetix.gpscameranewproject.activities.LanguageFragment

/** The language picker's listener: tells the row clicks which screen to update. */
class LanguageSelectListener(val languageFragment: LanguageFragment)
