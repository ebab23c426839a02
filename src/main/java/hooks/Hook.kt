package hooks

/** Marks an object that is registered as a hook of a component. */
interface Hook
