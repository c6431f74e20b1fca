/*
 * Carries new remarks text plus an optional result_id that is null by default.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentResultRemarksUpdateRequest(
    val remarks: String,
    val result_id: Int? = null
)
