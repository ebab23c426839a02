package app.response

/** What the last attempt of a retried request gave: its status code, or the failure. */
class RetryResult(val statusCode: Int?, val cause: Throwable?)
