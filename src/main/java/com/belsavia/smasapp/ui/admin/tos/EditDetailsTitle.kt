/*
 * Stateless composable title, shared as one object, that renders the fixed text "Edit details".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

internal object EditDetailsTitle : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Edit details")
    }
}
