/*
 * Draws the top bar's back arrow, which calls the given back callback when tapped.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun TosTopBarContent(onBack: () -> Unit, isBusy: MutableState<Boolean>) {
    // The button is disabled while isBusy is true, so back cannot be pressed while a task is
    // running.
    IconButton(
        onClick = onBack,
        enabled = !isBusy.value
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
