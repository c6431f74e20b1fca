/*
 * Shows a single button that either starts TOS generation or, once a result exists, clears that
 * result. Clearing sets the shared result state to null, so the generate button shows again.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.TosGenerationPackageResponse

@Composable
private fun renderGenerateOrClearButton(
    current: TosGenerationPackageResponse?,
    result: MutableState<TosGenerationPackageResponse?>,
    isLoading: MutableState<Boolean>,
    onGenerateTos: () -> Unit
) {
    if (current == null) {
        // Generation cannot start again while loading is still in progress.
        Button(
            onClick = onGenerateTos,
            enabled = !isLoading.value
        ) {
            Text(generateTosLabel)
        }
    } else {
        // remember keeps the same clear callback across recompositions.
        val onClearResult: () -> Unit = remember { { result.value = null } }
        Button(
            onClick = onClearResult
        ) {
            Text(clearTosResultLabel)
        }
    }
}
