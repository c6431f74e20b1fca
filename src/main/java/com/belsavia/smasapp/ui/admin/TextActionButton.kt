/*
 * Wraps TextButton as a composable lambda, passing text and onClick unchanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

private fun TextActionButton(
    text: String,
    onClick: () -> Unit
): @Composable () -> Unit = {
    TextButton(text, onClick)
}
