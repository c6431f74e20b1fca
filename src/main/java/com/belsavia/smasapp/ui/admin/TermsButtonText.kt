/*
 * Supplies a plain "Terms of Use" label as RowScope composable content for a button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val TermsButtonText: @Composable RowScope.() -> Unit = {
    Text("Terms of Use")
}
