/*
 * A "Manage Classes" button that passes onGoToManageClasses straight through as its click handler,
 * with no state of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ManageClassesButton(
    private val onGoToManageClasses: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(onClick = onGoToManageClasses) { Text("Manage Classes") }
    }
}
