/*
 * Generic callback that delivers either a list of items or a failure message.
 */
package com.google.ik_sdk.billing;

import java.util.List;

public interface ProductListCallback<T> {
    void onSuccess(List<T> productList);

    void onFailure(String message);
}
