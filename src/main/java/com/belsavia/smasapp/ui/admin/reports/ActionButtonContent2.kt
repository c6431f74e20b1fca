/*
 * Composable button labelled Done that calls action with true when clicked.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ActionButtonContent2(action: (Boolean) -> Unit) {
    Button(onClick = { action(true) }) { Text("Done") }
}
