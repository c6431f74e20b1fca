/*
 * A tip record; every field has a default, with should_show false.
 */
package app.dto

data class AdminDailyTip(
    val should_show: Boolean = false,
    val id: String = "",
    val message: String = ""
)
