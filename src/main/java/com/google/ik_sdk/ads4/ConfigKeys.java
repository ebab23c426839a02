/*
 * Holds two fixed lists of string keys as shared static constants, built once at class load
 * through ComparatorHolder.listOf; both fields are final and nothing here changes them.
 */
package com.google.ik_sdk.ads4;

import java.util.List;

import storage.ComparatorHolder;

public abstract class ConfigKeys {

    public static final List configKeys = ComparatorHolder.listOf(new String[]{"sdk_data_inter", "sdk_data_banner", "sdk_data_native", "sdk_data_reward", "sdk_data_open", "prod_data_inter", "prod_data_widget", "prod_data_reward", "prod_data_open", "sdk_data_ncl", "enable_loadingNCL", "other_pur_id", "other_sub_id", "cache_config", "sdk_data_first_config", "purchase_user_ignore", "update_app_config", "max_mediation_config", "key_cmp_request_enable"});
    /**
     * A separate list from configKeys; the two share no entries.
     */
    public static final List exitKeys = ComparatorHolder.listOf(new String[]{"exit", "exit_app", "back_app", "exit_dialog"});
}
