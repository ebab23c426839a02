package app.results

/** What a [app.provider.ResultProvider] hands back; its callers read no member of it. */
interface ProviderResult
