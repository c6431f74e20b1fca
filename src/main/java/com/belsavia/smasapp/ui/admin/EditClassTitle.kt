/*
 * Singleton composable that renders the fixed title text "Edit Class".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object EditClassTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Edit Class")
    }
}
