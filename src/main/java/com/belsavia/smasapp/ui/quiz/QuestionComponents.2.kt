package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shows a two-choice True/False selector; when enabled is false, taps are ignored.
 */
@Composable
fun TFComponent(
    selectedOptionIndex: Int? = null,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Index 0 is "True" and 1 is "False"; onOptionSelected receives this index, so reordering
        // the list changes what callers see selected.
        listOf("True", "False").forEachIndexed { index, label ->
            val isSelected = selectedOptionIndex == index
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = enabled) { onOptionSelected(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(
                    1.dp,
                    if (isSelected) colors.accent else Color.Transparent
                )
            ) {
                Box(
                    modifier = Modifier.padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label,
                        color = colors.primaryText,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
