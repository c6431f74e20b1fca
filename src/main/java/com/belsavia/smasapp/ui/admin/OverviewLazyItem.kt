/*
 * Produces the lazy-list item that renders AdminDashboardContent at full width. Nearly every
 * dashboard argument is taken directly from the contract: settings, license and device data, sync
 * progress values and all the callbacks. So adding or changing a dashboard input usually means
 * touching both the contract and this mapping. Only three arguments come from elsewhere. The
 * secondary retry action is built over overviewCache together with the contract. Section selection
 * is wrapped in a remembered adapter. Navigation comes from tourForcedSettingsType.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Returns a lambda instead of composing directly, so a LazyColumn item can call it with its
 * LazyItemScope receiver. Every contract property is read when the item composes, not when this
 * function is called. onSecondaryRetry gets a fresh ClearCacheAndResetAction on every composition.
 * The SelectSectionAction wrapper is remembered and rebuilt only when onSelectSection changes.
 * tourForcedSettingsType may be null and is passed on unchanged as navigation.
 */
fun OverviewLazyItem(
    contract: AdminDashboardContract,
    onSelectSection: (AdminFragmentName) -> Unit,
    tourForcedSettingsType: ClassTypeOption?,
    overviewCache: RememberedDashboardState,
): @Composable LazyItemScope.() -> Unit = {
    // The item-scope modifier comes from the receiver, so it must be built inside with(this)
    // before widening to full width.
    val dashModifier = with(this) { Modifier.b() }.fillMaxWidth(1.0f)
    AdminDashboardContent(
        modifier = dashModifier,
        defaultSettings = contract.settingsDefaults,
        settings = contract.settingsProfile,
        defaultSystemSettings = contract.settingsPreferences,
        systemSettings = contract.settingsSnapshot,
        backupSettings = contract.settingsBase,
        systemStatus = contract.systemInfo,
        licenseStatus = contract.licenseInfo,
        licenseHistory = contract.licenseList,
        licenseHistoryItems = contract.licenseItems,
        profile = contract.phase2Profile,
        educatorSubscriptionStatus = contract.educatorSubscriptionStatus,
        registeredDevices = contract.registeredDevices,
        isLoadingDevices = contract.isLoadingDevices,
        onRefreshDevices = contract.onRefreshDevices,
        onOpenSubscriptionActivation = contract.onOpenSubscriptionActivation,
        onRevokeDevice = contract.onRevokeDevice,
        entries = contract.settingsEntries,
        menuGroups = contract.settingsGroups,
        rows = contract.settingsRows,
        inputFields = contract.settingsFields,
        selectedFields = contract.settingsOptions,
        defaultPrintSettings = contract.settingsDetail,
        theme = contract.activeTheme,
        isLoading = contract.isSettingsVisible,
        isSaving = contract.isSettingsReady,
        isSaved = contract.isSettingsSaving,
        isSynced = contract.isSettingsEnabled,
        isApplying = contract.isLicenseActive,
        isClearing = contract.isSettingsSaved,
        isInitializing = contract.syncRetryCount,
        isCheckingInternet = contract.syncAttempts,
        isReEnrolling = contract.syncRetries,
        syncProgress = contract.syncProgress,
        syncComplete = contract.isSyncComplete,
        currentMessage = contract.syncMessage,
        memberCount = contract.syncLabel,
        onRetryInitialization = contract.syncOnRetry,
        onSecondaryRetry = ClearCacheAndResetAction(overviewCache, contract),
        onSave = contract.settingsOnClose,
        onReset = contract.settingsOnReview,
        onRestoreDefault = contract.settingsOnCancel,
        onRestorePrivacy = contract.settingsOnFinish,
        onUpdate = contract.settingsOnApply,
        onSwitch = contract.settingsOnClear,
        onRefresh = contract.settingsOnRefresh,
        onValue = contract.settingsOnOpen,
        onSelect = contract.settingsOnAction,
        onToggle = contract.settingsOnDone,
        onSubmit = contract.settingsOnSwitch,
        onDismiss = contract.settingsOnExport,
        onRestore = contract.settingsOnSync,
        licenseOnRefresh = contract.systemOnRefresh,
        licenseOnCancel = contract.licenseOnCancel,
        licenseOnRenew = contract.licenseOnRenew,
        licenseOnDismiss = contract.licenseOnDismiss,
        licenseOnAction = contract.licenseOnAction,
        licenseOnUpgrade = contract.licenseOnUpgrade,
        licenseOnCheck = contract.licenseOnCheck,
        onOpenProfile = contract.onOpenProfile,
        onThemeChange = contract.onThemeChange,
        onSelectEntry = contract.onSelectEntry,
        onSelectMenuGroup = contract.onSelectMenuGroup,
        onRefreshProfile = contract.onRefreshProfile,
        onSelectRow = contract.onSelectRow,
        onInputFieldChange = contract.onInputFieldChange,
        onToggleField = contract.onToggleField,
        onFieldValueChange = contract.onFieldValueChange,
        onSelectSection = remember(onSelectSection) { SelectSectionAction(onSelectSection) },
        navigation = tourForcedSettingsType,
    )
}
