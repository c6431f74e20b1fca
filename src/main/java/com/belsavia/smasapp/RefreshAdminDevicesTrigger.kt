/*
 * Calls the supplied device refresher with true and suspends until it returns.
 */
package com.belsavia.smasapp

suspend fun RefreshAdminDevicesTrigger(refreshAdminDevices: suspend (Boolean) -> Unit) {
    refreshAdminDevices(true)
}
