/*
 * Supplies a fixed multi-line text banner as a no-argument function, so the text is produced only
 * when the object is invoked.
 */
package com.google.ik_sdk.ads3

internal class AsciiBannerProvider : () -> Any? {
    /**
     * Returns the same constant on every call; the leading dot puts the first art row on a fresh
     * line.
     */
    override fun invoke(): Any {
        return ".\n ___    _  __    ___    __  __   _____      ____    ____    _  __\n|_ _|  | |/ /   / _ \\  |  \\/  | | ____|    / ___|  |  _ \\  | |/ /\n | |   | ' /   / /_\\ \\ | |\\/| | |  _|      \\___ \\  | | | | | ' / \n | |   | . \\   |  _  | | |  | | | |___      ___) | | |_| | | . \\ \n|___|  |_|\\_\\  |_| |_| |_|  |_| |_____|    |____/  |____/  |_|\\_\\\n."
    }
}
