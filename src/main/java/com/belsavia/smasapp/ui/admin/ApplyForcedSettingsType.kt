/*
 * Overwrites the selected type with a forced one, and a null forced type leaves the current
 * selection untouched.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun applyForcedSettingsType(
    forcedSettingsType: ClassTypeOption?,
    selectedType: MutableState<ClassTypeOption?>
) {
    if (forcedSettingsType != null) {
        selectedType.value = forcedSettingsType
    }
}
