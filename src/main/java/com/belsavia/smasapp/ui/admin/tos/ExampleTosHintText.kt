/*
 * Renders a fixed sample TOS title as an example hint.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ExampleTosHintText() {
    Text(
        text = "e.g. Sensor Technology Midterm TOS",
    )
}
