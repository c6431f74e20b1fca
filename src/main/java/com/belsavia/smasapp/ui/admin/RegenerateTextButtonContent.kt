/*
 * Button row content holding only the plain label "Regenerate", with no icon.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val RegenerateTextButtonContent: @Composable RowScope.() -> Unit = {
    Text("Regenerate")
}
