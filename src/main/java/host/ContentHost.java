/*
 * A final subclass of BaseHost that declares no members of its own.
 */
package host;

import core.BaseHost;

public final class ContentHost extends BaseHost {
}
