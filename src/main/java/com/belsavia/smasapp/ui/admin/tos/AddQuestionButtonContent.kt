/*
 * Supplies a fixed button body that shows the text "+ Add Question"; the RowScope receiver it is
 * given goes unused.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private object AddQuestionButtonContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text("+ Add Question")
    }
}
