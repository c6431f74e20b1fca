/*
 * Button row content holding only the fixed label "Fill Blanks with 0", with no icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val FillBlanksWithZeroButtonContent: @Composable RowScope.() -> Unit = {
    Text("Fill Blanks with 0")
}
