/*
 * Fills a button's row with just the fixed label Responses, as one shared object.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

private object ResponsesButtonContent : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Responses")
    }
}
