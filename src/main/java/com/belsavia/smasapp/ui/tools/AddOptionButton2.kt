/*
 * Singleton composable that fills a RowScope content slot with a fixed add-option label and
 * ignores the RowScope it receives; being an object, every caller shares one instance.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object AddOptionButton2 : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(rowScope: RowScope) {
        Text("\uff0b Add option")
    }
}
