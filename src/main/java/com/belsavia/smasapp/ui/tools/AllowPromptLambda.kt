/*
 * Composable content that asks whether to allow the given names.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class AllowPromptLambda(private val names: String) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // For names "Camera, Microphone" this shows "Allow Camera, Microphone?".
        Text(StringBuilder("Allow ").append(names).append('?').toString())
    }
}
