package app.weldania

/** The weather the photo editor's stamp shows: temperature text, icon address and date text. */
class StampWeather(
    val temp: String?,
    val icon: String?,
    val date: String?,
)
