/*
 * Pairs current admin and student counts with their limits, all defaulting to zero.
 */
package app.dto

data class AdminLicenseUsage(
    val current_admin_accounts: Int = 0,
    val current_students: Int = 0,
    val max_admin_accounts: Int = 0,
    val max_students: Int = 0,
    val max_devices_per_admin: Int = 0
)
