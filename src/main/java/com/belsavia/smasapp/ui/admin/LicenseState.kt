/*
 * Bundles the admin license data with its callbacks: status, catalog and managed lists, and a
 * saving flag. It also carries the handlers that refresh each list, activate, refresh online and
 * upsert.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminLicenseStatusResponse
import app.dto.AdminManagedLicenseItem

data class LicenseState(

    val status: AdminLicenseStatusResponse?,

    val catalog: List<Any>,

    val managed: List<AdminManagedLicenseItem>,

    val isSavingAction: Boolean,

    val onRefreshStatus: () -> Unit,

    val onRefreshCatalog: () -> Unit,

    val onRefreshManaged: () -> Unit,

    val onActivate: (Any) -> Unit,

    val onRefreshOnline: () -> Unit,

    val onUpsert: (Any) -> Unit

)
