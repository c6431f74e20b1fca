/*
 * Composable content for a button's row scope that always shows the fixed label "Archive" and
 * nothing else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArchiveButtonContent2 {
    @Composable
    fun invoke(scope: RowScope) {
        Text(text = "Archive")
    }
}
