/*
 * Request to create or update a license. Only license_key lacks a default; status defaults to
 * active and days_valid to 365.
 */
package app.dto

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
