/*
 * Shows two notices stacked 8 dp apart: the server decides how many missing questions are
 * requested, and generated questions stay hidden from students until approved.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
private fun GeneratedQuestionsNotice() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("SMAS will request only the number of questions actually missing, as determined by the server.")
        Text("Generated questions will be pending review and will not be visible to students until approved.")
    }
}
