/*
 * Small composable label for whether a blank exists. With a blank it shows "Blank added" in the
 * questionnaire accent colour, and without one it shows "Insert ___" in a fixed colour.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

/** Tag that reads "Blank added" once a blank exists, or prompts to insert one. */
@Composable
private fun PlaceholderTag(hasBlank: Boolean) {
    // Only the colour and text depend on hasBlank, while font size, weight and padding stay the
    // same in both states.
    val tagColor = if (hasBlank) QuestionnaireColors.accentColor() else Color(0xFFA14512)
    Text(
        text = if (hasBlank) "Blank added" else "Insert ___",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        fontSize = 12.sp,
        color = tagColor,
        fontWeight = FontWeight.Medium,
    )
}
