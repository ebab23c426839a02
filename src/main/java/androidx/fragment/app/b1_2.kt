package androidx.fragment.app

/**
 * The app's two-page tab adapter base (TabPagerAdapter): pages are kept by the fragment manager
 * and only the shown page is resumed.
 */
abstract class b1_2(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
