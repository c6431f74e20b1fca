package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.data.model.Question

/**
 * Matching question: each left item gets a dropdown that picks one right item.
 * A right item already matched to another left item is disabled in the dropdown.
 */
@Composable
fun MatchingComponent(
    question: Question,
    answers: Map<Int, Int>?,
    enabled: Boolean = true,
    onAnswerChange: (Map<Int, Int>) -> Unit
) {
    val colors = rememberQuizColors()
    // Missing lists or answers are treated as empty, so a question with no left items renders an
    // empty column.
    val leftItems = question.leftItems ?: emptyList()
    val rightItems = question.rightItems ?: emptyList()
    val currentAnswers = answers ?: emptyMap()

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        leftItems.forEachIndexed { i, leftItem ->
            var expanded by remember { mutableStateOf(false) }
            // Keys in the answer map are left-item indexes and values are right-item indexes, both
            // zero-based.
            val selectedRightIndex = currentAnswers[i]

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.optionContainer, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Numbering is one-based for display, e.g. index 0 shows as "1.".
                Text(
                    text = "${i + 1}. $leftItem",
                    modifier = Modifier.weight(1f),
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyMedium
                )
                
                Box(modifier = Modifier.weight(1f)) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = enabled) { expanded = true },
                        shape = RoundedCornerShape(8.dp),
                        color = colors.inputContainer,
                        border = BorderStroke(1.dp, colors.accent.copy(alpha = 0.3f))
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = if (selectedRightIndex != null) rightItems[selectedRightIndex] else "Select...",
                                color = if (selectedRightIndex != null) colors.primaryText else colors.mutedText,
                                style = MaterialTheme.typography.bodySmall
                            )
                            Icon(Icons.Default.ArrowDropDown, null, tint = colors.accent)
                        }
                    }

                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.background(colors.dropdownContainer)
                    ) {
                        rightItems.forEachIndexed { j, rightItem ->
                            val isTaken = currentAnswers.any { it.key != i && it.value == j }
                            DropdownMenuItem(
                                text = { 
                                    Text(
                                        rightItem, 
                                        color = if (isTaken) colors.mutedText else colors.primaryText
                                    ) 
                                },
                                onClick = {
                                    expanded = false
                                    onAnswerChange(currentAnswers + (i to j))
                                },
                                enabled = !isTaken
                            )
                        }
                    }
                }
            }
        }
    }
}
