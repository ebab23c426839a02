package reward

/** Defaults of the rewarded-ad format; [code] is the default result code (0, as the SDK's other default codes). */
object RewardAdDefaults {
    const val code: Int = 0
}
