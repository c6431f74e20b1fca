package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.belsavia.smasapp.data.model.Question
import com.belsavia.smasapp.network.NetworkConfig

private val fillBlankMarkerRegex = Regex("(____+|\\[blank\\])", RegexOption.IGNORE_CASE)

fun parseFillBlankPrompt(questionText: String): FillBlankPromptParts? {
    val marker = fillBlankMarkerRegex.find(questionText) ?: return null
    val before = questionText.substring(0, marker.range.first)
    val after = questionText.substring(marker.range.last + 1)
    return FillBlankPromptParts(before = before, after = after)
}

// Relative image paths are resolved against the API base URL.
private fun resolveQuestionImageUrl(rawUrl: String?): String? {
    val trimmed = rawUrl?.trim().orEmpty()
    if (trimmed.isBlank()) return null
    val isAbsolute = trimmed.startsWith("http://", ignoreCase = true) ||
        trimmed.startsWith("https://", ignoreCase = true) ||
        trimmed.startsWith("data:", ignoreCase = true) ||
        trimmed.startsWith("content:", ignoreCase = true) ||
        trimmed.startsWith("file:", ignoreCase = true)
    return if (isAbsolute) {
        trimmed
    } else {
        NetworkConfig.BASE_URL.trimEnd(*charArrayOf()) + "/" + trimmed.trimStart(*charArrayOf())
    }
}

@Composable
fun MCQComponent(
    question: Question,
    selectedOptionIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    Column(Modifier.selectableGroup()) {
        question.opts?.forEachIndexed { index, option ->
            val isSelected = index == selectedOptionIndex
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .selectable(
                        selected = isSelected,
                        enabled = enabled,
                        onClick = { if (enabled) onOptionSelected(index) },
                        role = Role.RadioButton
                    ),
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(1.dp, if (isSelected) colors.accent else Color.Transparent)
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colors.accent,
                            unselectedColor = colors.mutedText
                        )
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(option, color = colors.primaryText, style = MaterialTheme.typography.bodyMedium)
                        val optionUrl = question.optionImageUrls?.getOrNull(index).orEmpty()
                        if (optionUrl.isNotBlank()) {
                            Spacer(Modifier.height(10.dp))
                            AsyncImage(
                                model = resolveQuestionImageUrl(optionUrl),
                                contentDescription = "Option image",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 180.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            )
                        }
                    }
                }
            }
        }
    }
}
