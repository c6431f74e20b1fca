/*
 * Fixed warning text telling the admin that the post leaves the class feed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

val RemovePostWarningText: @Composable () -> Unit = {
    Text("This post will be removed from the class feed.")
}
