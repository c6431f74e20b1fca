/*
 * Describes one managed license: its key, plan code, tenant, holder, status, expiry and offline
 * grace days.
 */
package app.dto

/**
 * Every property has a default, so an instance can be built with no arguments, and plan then falls
 * back to LicensePlan().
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
    val plan: LicensePlan = LicensePlan()
)
