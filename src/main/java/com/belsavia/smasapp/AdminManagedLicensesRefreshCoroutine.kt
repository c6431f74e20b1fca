package com.belsavia.smasapp

/**
 * Calls refreshAdminManagedLicenses with forceRefresh set to true.
 */
private suspend fun AdminManagedLicensesRefreshCoroutine(refreshAdminManagedLicenses: suspend (forceRefresh: Boolean) -> Unit) {
    refreshAdminManagedLicenses(true)
}
