/*
 * Composable slot that displays the stored status string through the tos StatusLabel.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.tos.StatusLabel

import androidx.compose.runtime.Composable

private class StatusLabelContent(private val status: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() = StatusLabel(status)
}
