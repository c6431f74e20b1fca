/*
 * Returns a composable lambda rendering the given label as a StatusBadge.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

private fun labelledStatusText(label: String): @Composable () -> Unit = {
    StatusBadge(label = label)
}
