package app.ads5

import io.tormera.sdk.SdkFailure

/** The claim error types under the name the reward screens use. */
typealias ClaimRewardErrorType = RewardClaimError

/** The initialisation error types under the name the init callbacks use. */
typealias InitErrorType = InitError2

/** The reason analytics events report for an error type: its display name. */
val RewardClaimError.reason: String
    get() = displayName

val InitError2.reason: String
    get() = displayName

val ErrorType.reason: String
    get() = displayName

/** The error type of an SDK failure. */
val SdkFailure.errorType: ErrorType
    get() = type
