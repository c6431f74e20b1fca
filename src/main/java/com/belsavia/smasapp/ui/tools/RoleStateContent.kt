package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Recomposes the form settings for the given role and state.
class RoleStateContent2(
    private val role: String,
    private val state: SettingsState,
) : @Composable () -> Unit {
    @Composable override operator fun invoke() {
        FormSettings(role, state)
    }
}
