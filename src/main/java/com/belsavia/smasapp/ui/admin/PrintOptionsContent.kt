/*
 * Returns composable content showing a single heading, with the batch flag choosing between the
 * two texts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun PrintOptionsContent(
    isBatch: Boolean
): @Composable () -> Unit = {
    Text(text = if (isBatch) "Batch Print Options" else "Print Options")
}
