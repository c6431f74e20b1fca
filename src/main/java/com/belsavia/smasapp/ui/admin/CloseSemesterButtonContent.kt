/*
 * Builds button row content whose label follows a closing flag, so the button text changes while a
 * close is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The lambda reads closing.value, so flipping that state recomposes the label.
 */
internal fun CloseSemesterButtonContent(closing: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    Text(
                            text = if (closing.value) "Closing…" else "Close semester",
                        )
}
