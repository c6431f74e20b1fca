/*
 * Holds a single is_random flag; the data class supplies equality, copy and toString.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizRandomUpdateRequest(
    val is_random: Boolean,
)
