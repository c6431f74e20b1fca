/*
 * Composable content that only calls showResultSheet and adds nothing of its own.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable

internal object ChangedSpacerContent {
    @Composable
    operator fun invoke() {
        showResultSheet()
    }
}
