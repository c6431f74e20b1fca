/*
 * Shows the current retake request result as text, or empty text when it is null.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class RetakeMessageText(
    private val retakeRequestResult: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        Text(retakeRequestResult.value ?: "")
    }
}
