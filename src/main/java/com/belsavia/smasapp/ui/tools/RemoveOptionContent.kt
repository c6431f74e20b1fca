/*
 * Draws a close icon whose content description lets screen readers announce it as Remove option.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun RemoveOptionContent() {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Remove option")
}
