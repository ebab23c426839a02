package app.executor;

import app.policy.ExecutorPolicy;

public interface ExecutorConstants {
	// Default policy handed to every NamedThreadFactory.
	ExecutorPolicy defaultConfig = new ExecutorPolicy(7);
}
