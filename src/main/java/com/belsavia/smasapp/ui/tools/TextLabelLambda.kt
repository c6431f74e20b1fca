/*
 * Composable content that shows one fixed string as a Text.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class TextLabelLambda(private val text: String) : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text(text)
    }
}
