/*
 * Singleton composable that shows the fixed text "Username" and serves as a text field label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UsernameLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Username")
    }
}
