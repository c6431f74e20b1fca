/*
 * Button content for a RowScope slot that shows the text "Log out".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

private val LogOutButtonContent: @Composable RowScope.() -> Unit = {
    Text("Log out")
}
