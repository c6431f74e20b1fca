/*
 * Forwards to the supplied catalog refresher, always passing true.
 */
package com.belsavia.smasapp

suspend fun adminLicenseCatalogRefresh(
    refreshAdminLicenseCatalog: suspend (Boolean) -> Unit
) {
    refreshAdminLicenseCatalog(true)
}
