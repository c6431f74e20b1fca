/*
 * Button content for use in a row, showing only the "Import AI Questions" label, as a reusable
 * composable object.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ImportAiQuestionsButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) { Text("Import AI Questions") }
}
