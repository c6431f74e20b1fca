/*
 * A composable slot that renders SettingsHub from values captured at construction: the installed
 * version, the personal-info dirty flag, the home-banner label, and the back, open-section and
 * delete-account callbacks. Showing new values needs a new wrapper.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.Composable
import app.avatar.SettingsHub

class SettingsScreenWrapper(
    private val installedVersion: String,
    private val personalInfoDirty: Boolean,
    private val homeBannerLabel: String,
    private val onBack: kotlin.Function0<kotlin.Unit>,
    private val onOpen: kotlin.Function1<SettingsSection, kotlin.Unit>,
    private val onDeleteAccount: kotlin.Function0<kotlin.Unit>,
    private val changed: kotlin.Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsHub(
            installedVersion,
            personalInfoDirty,
            homeBannerLabel,
            onBack,
            onOpen,
            onDeleteAccount
        )
    }
}
