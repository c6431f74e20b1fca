/*
 * Button row content that shows the fixed acknowledgement label text.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val UnderstandButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "I understand")
}
