/*
 * Row-scoped button content that shows the semibold label for creating a new form, led by a
 * full-width plus sign.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

object NewFormButtonContent : @Composable (RowScope) -> Unit {
    @Composable
        override operator fun invoke(rowScope: RowScope) {
            Text("＋ New form", fontWeight = FontWeight.SemiBold)
    }
}
