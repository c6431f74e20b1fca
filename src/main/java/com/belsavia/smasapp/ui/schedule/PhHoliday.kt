/*
 * Holiday record whose kind defaults to special; isRegular holds only when kind equals "regular".
 */
package com.belsavia.smasapp.ui.schedule

data class PhHoliday(
    val date_key: String = "",
    val name: String = "",
    val local_name: String? = null,
    val kind: String? = "special"
) {
    val isRegular: Boolean
        get() = kind == "regular"
}
