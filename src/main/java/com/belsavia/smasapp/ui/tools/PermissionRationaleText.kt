package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Explains what a plugin asks to use and that its data stays on the phone. */
@Composable
private fun PermissionRationale(title: String, names: String) {
    // Names the plugin and the requested devices, and points to where the choice can be changed.
    Text(
        "\"$title\" wants to use the $names. What it sees and hears stays on this " +
                "phone: plugins can't use the internet. You can change this later in the " +
                "plugin's ⋮ menu."
    )
}
