/*
 * Describes one plan with its display name, offline grace days and limits on admin accounts,
 * students and devices per admin; each number defaults to zero.
 */
package com.belsavia.smasapp.data.model

data class AdminLicenseCatalogItem(
    val plan_code: String = "",
    val display_name: String = "",
    val offline_grace_days: Int = 0,
    val max_admin_accounts: Int = 0,
    val max_students: Int = 0,
    val max_devices_per_admin: Int = 0
)
