/*
 * Restart lambda for AdminColors.AdminSectionScreen. It holds the section, profile and back
 * callback and calls the screen again with them and its own changed flags, ignoring the Int it is
 * given.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminProfileResponse

class AdminSectionContent(
    private val section: AdminSection,
    private val profile: AdminProfileResponse,
    private val onBack: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        AdminColors.AdminSectionScreen(section, profile, onBack, composer, updateChangedFlags(changed or 1))
    }
}
