/*
 * Row-scoped button label that renders the word Close, leaving click handling to the enclosing
 * button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class CloseTextButton2 : Lambda<Unit>(3), @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Close")
    }
}
