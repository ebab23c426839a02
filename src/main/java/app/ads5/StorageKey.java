/*
 * Names each storage slot and the class of its stored value. keyName is the slot's storage name,
 * such as ManifestStorage for ManifestConfig.
 */
package app.ads5;

public enum StorageKey {
  MANIFEST_STORAGE_KEY(ManifestConfig.class, "ManifestStorage"),
  COOKIE_STORAGE_KEY(CookieId.class, "CookieStorage"),
  AD_PICKER_STORAGE_KEY(AdPickerUsage.class, "AdPickerStorage"),
  USAGE_STAT_STORAGE_KEY(UsageStat.class, "UsageStatStorage");

  public final String keyName;
  public final Class storageType;

  StorageKey(Class cls, String keyName) {
    this.keyName = keyName;
    this.storageType = cls;
  }
}
