/*
 * Stores the entered text unchanged into the performance state holder.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun PerformanceInputHandler(value: String, performance: MutableState<String>) {
    performance.value = value
}
