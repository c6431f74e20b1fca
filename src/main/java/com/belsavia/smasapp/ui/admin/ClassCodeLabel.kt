/*
 * Supplies a composable that shows the prompt "Enter class code".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ClassCodeLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Enter class code")
    }
}
