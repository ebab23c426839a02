/*
 * Keeps a single DesignInfoProvider built from DefaultDesignInfo.INSTANCE, created when the object
 * is first accessed.
 */
package app.design

import app.defaults.DefaultDesignInfo
import app.provider.DesignInfoProvider

object DesignInfoHolder {
    val designInfoProvider: DesignInfoProvider =
        DesignInfoProvider("DesignInfoProvider", DefaultDesignInfo.INSTANCE)
}
