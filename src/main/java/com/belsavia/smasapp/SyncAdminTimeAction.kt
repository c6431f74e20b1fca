/*
 * Starts an admin server-time sync on the given scope without suspending the caller, so it can
 * serve as a plain click callback.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncAdminTimeAction(
    private val coroutineScope: CoroutineScope,
    private val syncAdminServerTime: suspend (Boolean, Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = { SyncAdminServerTimeTask(syncAdminServerTime).syncAdminServerTime() })
    }
}
