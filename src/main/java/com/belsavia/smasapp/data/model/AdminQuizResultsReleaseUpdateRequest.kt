/*
 * Holds a single results_released flag; the data class supplies equality, copy and toString.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizResultsReleaseUpdateRequest(
    val results_released: Boolean,
)
