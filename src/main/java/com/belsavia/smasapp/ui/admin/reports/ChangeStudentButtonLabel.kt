/*
 * Renders the fixed text "Change student" inside a RowScope, for use as a button label.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ChangeStudentButtonLabel(): Unit =
    Text("Change student")
