/*
 * Current admin and student counts beside their caps; every field defaults to 0.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseUsage(
    val current_admin_accounts: Int = 0,
    val current_students: Int = 0,
    val max_admin_accounts: Int = 0,
    val max_students: Int = 0,
    val max_devices_per_admin: Int = 0
)
