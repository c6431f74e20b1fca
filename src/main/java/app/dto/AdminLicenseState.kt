/*
 * Holds an admin's license state: key, plan, tenant, status, enforcement flag, text timestamps,
 * offline grace days and last error, each field defaulted.
 */
package app.dto

import androidx.annotation.Keep

@Keep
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
    val plan: LicensePlan = LicensePlan(),
    val license_id: String = "",
    val issued_to: String = "",
    val last_error: String = ""
)
