/*
 * Button content for a RowScope slot that shows the text "OK".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

private val OkButtonContent3: @Composable RowScope.() -> Unit = {
    Text("OK")
}
