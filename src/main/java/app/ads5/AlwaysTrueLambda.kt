/*
 * Predicate that accepts every RewardedAdListener2, always returning true.
 */
package app.ads5

object AlwaysTrueLambda : (RewardedAdListener2) -> Boolean {
    override fun invoke(it: RewardedAdListener2) = true
}
