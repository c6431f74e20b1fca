package com.belsavia.smasapp.ui.admin

// Tells the settings controller whether the Settings section is the selected one.
internal suspend fun SettingsSectionEffect(
    contract: AdminDashboardContract,
    selectedSection: AdminSection
) {
    // Passes true only when Settings is the selected section, so moving to any other section
    // reports false.
    contract.settingsController().onSettingsVisibilityChanged(selectedSection == AdminSection.Settings)
}
