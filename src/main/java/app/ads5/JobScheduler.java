/*
 * Contract for reading a job's parameters, enqueuing payloads as a coroutine Job, and checking
 * template caching.
 */
package app.ads5;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

public interface JobScheduler {
    Map getParams(String jobId);

    Job enqueue(List payloads);

    boolean isCached(String templateId);
}
