package lifecycle

/** The receiver scope of a lifecycle effect; FactoryLambda builds a fresh one per call. */
class LifecycleEffectScope
