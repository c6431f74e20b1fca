/*
 * Calls the supplied license refresher with true and suspends until it returns.
 */
package com.belsavia.smasapp

suspend fun RefreshAdminLicenseTrigger(refreshAdminLicenseStatus: suspend (Boolean) -> Unit) {
    refreshAdminLicenseStatus(true)
}
