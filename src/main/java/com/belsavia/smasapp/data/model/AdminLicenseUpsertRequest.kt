/*
 * Request data for creating or updating an admin license; only license_key lacks a default.
 */
package com.belsavia.smasapp.data.model

/**
 * Defaults: status "active", 365 days valid, enforcement on, and the four limit fields null.
 */
data class AdminLicenseUpsertRequest(
    val license_key: String,
    val plan_code: String = "",
    val tenant_id: String = "",
    val issued_to: String = "",
    val status: String = "active",
    val days_valid: Int = 365,
    val offline_grace_days: Int? = null,
    val max_admin_accounts: Int? = null,
    val max_students: Int? = null,
    val max_devices_per_admin: Int? = null,
    val enforcement_enabled: Boolean = true
)
