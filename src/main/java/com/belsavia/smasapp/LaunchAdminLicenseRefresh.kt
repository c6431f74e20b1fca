/*
 * Turns a suspend license refresh into a plain no-argument callback; each call launches
 * RefreshAdminLicensesJob in the held scope and returns at once.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAdminLicenseRefresh(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminManagedLicenses: suspend (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = RefreshAdminLicensesJob(refreshAdminManagedLicenses))
    }
}
