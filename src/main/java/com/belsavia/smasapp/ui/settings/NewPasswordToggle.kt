/*
 * Renders a button whose icon follows the new-password visibility flag.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun NewPasswordToggle(visible: Boolean, onVisibleChange: (Boolean) -> Unit) {
    // Sends the negated flag; the icon changes only once the caller stores it.
    IconButton(onClick = { onVisibleChange(!visible) }) {
        NewPasswordVisibilityIcon(visible = visible)
    }
}
