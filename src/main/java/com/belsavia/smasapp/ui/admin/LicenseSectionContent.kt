/*
 * Captures the license status, catalog, managed licenses, profile, subscription and device data
 * together with the loading and saving flags and every action callback, and when invoked as a
 * composable hands them all to LicenseSection. Nothing is computed, filtered or defaulted here;
 * each value is forwarded exactly as it was passed to the constructor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminManagedLicenseItem
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import app.dto.EducatorSubscriptionStatusResponse

/**
 * The three nullable responses (licenseStatus, phase2Profile, educatorSubscriptionStatus) are
 * forwarded as null when absent rather than replaced with empty values.
 */
class LicenseSectionContent(
    private val licenseStatus: AdminLicenseStatusResponse?,
    private val licenseCatalog: List<AdminLicenseCatalogItem>,
    private val managedLicenses: List<AdminManagedLicenseItem>,
    private val phase2Profile: AdminProfileResponse?,
    private val educatorSubscriptionStatus: EducatorSubscriptionStatusResponse?,
    private val registeredDevices: List<AdminRegisteredDevice>,
    private val isLoadingDevices: Boolean,
    private val isSavingLicenseAction: Boolean,
    private val onRefreshLicenseStatus: () -> Unit,
    private val onRefreshLicenseCatalog: () -> Unit,
    private val onRefreshManagedLicenses: () -> Unit,
    private val onRefreshDevices: () -> Unit,
    private val onOpenSubscriptionActivation: () -> Unit,
    private val onActivateLicense: (String) -> Unit,
    private val onRefreshLicenseOnline: () -> Unit,
    private val onUpsertLicense: (AdminManagedLicenseItem) -> Unit,
    private val onRevokeDevice: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        LicenseSection(
            licenseStatus = licenseStatus,
            licenseCatalog = licenseCatalog,
            managedLicenses = managedLicenses,
            phase2Profile = phase2Profile,
            educatorSubscriptionStatus = educatorSubscriptionStatus,
            registeredDevices = registeredDevices,
            isLoadingDevices = isLoadingDevices,
            isSaving = isSavingLicenseAction,
            onRefreshLicenseStatus = onRefreshLicenseStatus,
            onRefreshLicenseCatalog = onRefreshLicenseCatalog,
            onRefreshManagedLicenses = onRefreshManagedLicenses,
            onRefreshDevices = onRefreshDevices,
            onOpenSubscriptionActivation = onOpenSubscriptionActivation,
            onActivateLicense = onActivateLicense,
            onRefreshLicenseOnline = onRefreshLicenseOnline,
            onUpsertLicense = onUpsertLicense,
            onRevokeDevice = onRevokeDevice
        )
    }
}
