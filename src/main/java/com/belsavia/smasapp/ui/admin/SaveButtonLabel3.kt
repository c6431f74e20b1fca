/*
 * Button row content that shows only the label "Save"; the RowScope receiver goes unused.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object SaveButtonLabel3 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = "Save")
    }
}
