/*
 * Applies a chosen theme to the shared theme state at once, then saves the choice under the
 * current admin's username, or null when there is no session.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession

internal class ThemeChangeHandler(
    private val activity: MainActivity,
    private val activeTheme: MutableState<Theme>,
    private val adminSession: MutableState<AdminMobileSession?>
) : (Theme) -> Unit {
    override fun invoke(theme: Theme) {
        activeTheme.value = theme
        activity.saveThemeChoice(
            theme = theme,
            studentUsername = null,
            adminUsername = adminSession.value?.adminUsername
        )
    }
}
