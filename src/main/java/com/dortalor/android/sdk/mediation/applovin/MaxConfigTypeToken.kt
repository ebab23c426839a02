package com.dortalor.android.sdk.mediation.applovin

import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import com.google.gson.reflect.TypeToken

/** Gson type of the stored AppLovin MAX mediation config: a list of IKMAXConfig. */
class MaxConfigTypeToken : TypeToken<List<IKMAXConfig>>()
