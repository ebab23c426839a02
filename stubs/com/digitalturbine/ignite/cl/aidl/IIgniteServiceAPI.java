// Stands in for Digital Turbine Ignite's AIDL service interface (com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI): the bound service handle; the callers use no member of it.
package com.digitalturbine.ignite.cl.aidl;

public interface IIgniteServiceAPI {
}
