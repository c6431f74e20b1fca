/*
 * Row content for a share button, labelled "Share app file" when format is "both" and "Share file"
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class QuestionType(private val format: MutableState<String>) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (format.value == "both") "Share app file" else "Share file")
    }
}
