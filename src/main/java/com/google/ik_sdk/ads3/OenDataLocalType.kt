package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.google.gson.reflect.TypeToken

/** Gson type of the remote config's default open-ad list ("sdk_data_o_lc"). */
class OenDataLocalType : TypeToken<ArrayList<IKSdkDataOpLocalDto>>()
