/*
 * Supplies the fixed "Finalize Exam" text as row-scoped composable content for a Material button,
 * and the scope is ignored.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object FinalizeExamButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Finalize Exam")
    }
}
