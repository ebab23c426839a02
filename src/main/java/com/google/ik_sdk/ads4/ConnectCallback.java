/*
 * Adds no members of its own; IkServiceConnection registers an instance after connecting.
 */
package com.google.ik_sdk.ads4;

import com.google.ik_sdk.ipc.ConnectCallbackBase;

public final class ConnectCallback extends ConnectCallbackBase {
}
