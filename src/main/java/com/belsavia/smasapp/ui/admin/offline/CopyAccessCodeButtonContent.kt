/*
 * Supplies the fixed "Copy access code" button label as reusable composable row content, usable
 * wherever a button's content lambda is expected.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object CopyAccessCodeButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p: RowScope) { Text("Copy access code") }
}
