/*
 * Renders the fixed example text "e.g. First Term" as a hint.
 */
package com.belsavia.smasapp.ui.admin

internal object FirstTermHintContent {
    @androidx.compose.runtime.Composable
    operator fun invoke(): Unit {
        androidx.compose.material3.Text(text = "e.g. First Term")
    }
}
