/*
 * Row-scoped button label that renders the discard-changes text; the row scope is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class DiscardChangesButton : Lambda<Unit>(3), @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Discard changes")
    }
}
