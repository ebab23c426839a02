/*
 * Groups a service API object, its event listener and a callback bridge built around this holder.
 */
package app.ignite;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import app.ignite.bridge.IgniteCallbackBridge;

import app.ignite.listener.IgniteEventListener;

public final class IgniteServiceHolder {
	public IIgniteServiceAPI service;
	public IgniteCallbackBridge bridge;
	public IgniteEventListener callback;

	public IgniteServiceHolder(IIgniteServiceAPI iIgniteAdServiceApiObject, IgniteEventListener eventListener) {
		callback = eventListener;
		// The listener is assigned before the bridge receives this, while service is still null.
		bridge = new IgniteCallbackBridge(this);
		service = iIgniteAdServiceApiObject;
	}
}
