package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Recomposes the form settings for the given role and state.
class RoleStateContent2(
    private val role: String,
    private val state: SettingsState,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // This only forwards role and state, and composer and changed are not used here.
        FormSettings(role, state)
    }
}
