/*
 * One managed license with its identifiers, status, expiry text and a nested AdminLicensePlan.
 */
package com.belsavia.smasapp.data.model

/**
 * All fields have defaults, so it can be built with no arguments; enforcement_enabled defaults to
 * false.
 */
data class AdminManagedLicenseItem(
    val license_id: String = "",
    val license_key: String = "",
    val plan_code: String = "",
    val tenant_id: String = "",
    val issued_to: String = "",
    val status: String = "",
    val enforcement_enabled: Boolean = false,
    val expires_at: String = "",
    val offline_grace_days: Int = 0,
    val plan: AdminLicensePlan = AdminLicensePlan()
)
