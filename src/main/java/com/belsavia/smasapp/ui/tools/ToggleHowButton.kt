/*
 * Composable row-slot lambda whose label follows showHow: "Hide the steps" while it is true, "How
 * to set it up" otherwise. The label is read during composition, so it updates when the flag
 * flips.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ToggleHowButton(
    private val showHow: MutableState<Boolean>
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = (if (showHow.value) "Hide the steps" else "How to set it up"))
    }
}
