/*
 * Creates a new mutable state that starts at the HUB settings section.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.mutableStateOf

private fun HubState() = mutableStateOf(SettingsSection.HUB)
