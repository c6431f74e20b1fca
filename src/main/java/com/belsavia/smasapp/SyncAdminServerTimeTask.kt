/*
 * Runs the suspend server time sync with both flags set to true.
 */
package com.belsavia.smasapp

class SyncAdminServerTimeTask(
    private val syncAdminServerTime: suspend (Boolean, Boolean) -> Unit
) {
    suspend fun syncAdminServerTime() {
        syncAdminServerTime.invoke(true, true)
    }
}
