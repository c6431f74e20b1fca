/*
 * A fixed composable that shows the static "Archive column" label text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ArchiveColumnLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Archive column")
    }
}
