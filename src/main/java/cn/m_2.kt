package cn

import java.util.concurrent.TimeUnit

/** A source paired with the time unit it is measured in (MultiSourceAdapter(TimeUnit) builds one). */
class m_2(val source: Any?, val unit: TimeUnit)
