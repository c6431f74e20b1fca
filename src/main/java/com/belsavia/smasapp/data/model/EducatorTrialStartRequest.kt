/*
 * Carries an optional plan code for starting a trial, null by default.
 */
package com.belsavia.smasapp.data.model

data class EducatorTrialStartRequest(
    val plan_code: String? = null
)
