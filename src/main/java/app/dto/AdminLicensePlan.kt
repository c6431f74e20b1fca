/*
 * Holds three integer limits for admin accounts, students and devices per admin, each defaulting
 * to zero.
 */
package app.dto

data class AdminLicensePlan(
    val max_admin_accounts: Int = 0,
    val max_students: Int = 0,
    val max_devices_per_admin: Int = 0
)
