package com.belsavia.smasapp.ui.admin.offline

import Y6.w_2
import Y6.x_2
import java.util.concurrent.TimeUnit

/**
 * Each call builds a new client, with the two values set to 15 and then 30 seconds.
 */
object HttpClientFactory2 : () -> x_2 by {
    val builder = w_2()
    val unit = TimeUnit.SECONDS
    builder.a(15L, unit)
    builder.b(30L, unit)
    x_2(builder)
}
