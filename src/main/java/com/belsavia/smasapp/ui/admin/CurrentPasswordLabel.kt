/*
 * Composable that shows the fixed label Current Password and takes no parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CurrentPasswordLabel {
    @Composable
    operator fun invoke() {
        Text("Current Password")
    }
}
