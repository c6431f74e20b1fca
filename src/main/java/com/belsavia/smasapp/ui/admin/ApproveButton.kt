/*
 * Supplies the row content of an approve button as a plain text label. The RowScope parameter goes
 * unused.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ApproveButton : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = "Approve"
        )
    }
}
