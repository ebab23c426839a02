package converter

import com.google.gson.Gson

/** Reads response bodies of a service client as JSON with [gson]. */
class GsonConverter(val gson: Gson)
