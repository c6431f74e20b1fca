/*
 * Click action that starts the admin license catalog refresh in a new coroutine in the given
 * scope, so the caller returns at once.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshLicenseCatalogAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminLicenseCatalog: suspend (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { adminLicenseCatalogRefresh(refreshAdminLicenseCatalog) }
    }
}
