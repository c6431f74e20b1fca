/*
 * Composable back-arrow icon button that runs the supplied onBack callback when tapped, announced
 * to accessibility services as "Back".
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class MaterialsBackButton(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
        ) {
            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
        }
    }
}
