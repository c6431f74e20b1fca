/*
 * Composable OK button whose click handler is a RetakeRequestResetReset built around the retake
 * result state.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class RetakeRequestContent(
    private val retakeRequestResult: MutableState<String?>,
) {
    @Composable
    operator fun invoke() {
        // Unkeyed remember keeps this first handler for the life of the composition.
        val dismiss = remember {
            RetakeRequestResetReset(retakeRequestResult)
        }
        Button(onClick = dismiss) { Text("OK") }
    }
}
