package core

/**
 * Base of the host types (host.ContentHost adds nothing to it). Nothing in the tree reads a member
 * of it, so it declares none.
 */
abstract class BaseHost
