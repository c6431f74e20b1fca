/*
 * Provides label content that shows the text Questions JSON.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val QuestionsJsonLabelContent: @Composable () -> Unit = {
    Text("Questions JSON")
}
