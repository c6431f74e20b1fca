/*
 * Carries one license record under snake_case field names; every field has a default, so a partly
 * filled object can still be built.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseState(
    val license_key: String = "",
    val plan_code: String = "",
    val tenant_id: String = "",
    val status: String = "",
    val enforcement_enabled: Boolean = false,
    val activated_at: String = "",
    val last_validated_at: String = "",
    val expires_at: String = "",
    val offline_grace_days: Int = 0,
    val plan: AdminLicensePlan = AdminLicensePlan(),
    val license_id: String = "",
    val issued_to: String = "",
    val last_error: String = ""
)
