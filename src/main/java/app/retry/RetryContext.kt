package app.retry

import app.request.RequestDraft

/** A request about to be tried again, and how many retries it had. */
class RetryContext(val request: RequestDraft, val retryCount: Int)
