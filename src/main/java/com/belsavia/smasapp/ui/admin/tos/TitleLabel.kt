/*
 * Reusable composable object that draws the fixed label text "Title".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object TitleLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text("Title") }
}
