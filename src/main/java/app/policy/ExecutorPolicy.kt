package app.policy

import app.executor.ExecutorConstants

/** The policy a NamedThreadFactory keeps (ExecutorConstants.defaultConfig); [flags] as given. */
class ExecutorPolicy(val flags: Int) : ExecutorConstants
