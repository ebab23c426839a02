package app.ads.consent

/**
 * The consent state ApsConsentManager reads: [consent] as the user gave it (null while unknown),
 * [flagged] when consent is to be treated as given anyway, [valid] while the stored config may be kept.
 */
class ConsentConfig {
    var consent: Boolean? = null
    var flagged: Boolean = false
    var valid: Boolean = true
}
