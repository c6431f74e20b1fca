/*
 * Wraps ToggleSwitch, passing enabled as its on state and forwarding toggles unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun ToggleSwitchContent(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    ToggleSwitch(isOn = enabled, onToggle = onToggle)
}
