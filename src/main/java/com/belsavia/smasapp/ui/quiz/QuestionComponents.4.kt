package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.belsavia.smasapp.data.model.Question

@Composable
fun MultipleSelectComponent(
    question: Question,
    selectedOptions: Set<Int>,
    enabled: Boolean = true,
    onOptionToggled: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    val imageCornerRadius = 10.dp

    Column {
        // Option indices are the identity used in selectedOptions and in onOptionToggled, so opts
        // and optionImageUrls must stay in the same order. A null opts list renders no rows, but
        // the scoring note below still shows.
        question.opts?.forEachIndexed { index, optionText ->
            val isSelected = selectedOptions.contains(index)

            // Selection state is owned by the caller: this surface only reports the tapped index,
            // and the highlight changes only after selectedOptions comes back updated. When
            // enabled is false, taps are ignored but the current selection still shows.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable(enabled = enabled) { onOptionToggled(index) },
                shape = RoundedCornerShape(12.dp),
                color = if (isSelected) colors.selectedContainer else colors.optionContainer,
                border = BorderStroke(1.dp, if (isSelected) colors.accent else Color.Transparent)
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The whole surface handles clicks, so the checkbox itself has no callback.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = null,
                        colors = CheckboxDefaults.colors(
                            checkedColor = colors.accent,
                            checkmarkColor = Color.Black,
                            uncheckedColor = colors.mutedText
                        )
                    )
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) lets the text and image take the width left after the checkbox
                    // and spacer, so long option text wraps instead of pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = optionText,
                            style = MaterialTheme.typography.bodyMedium,
                            color = colors.primaryText
                        )
                        // optionImageUrls may be null or shorter than opts; getOrNull and orEmpty
                        // turn a missing entry into an empty string, so the image is skipped
                        // instead of throwing.
                        val optionImageUrl = question.optionImageUrls?.getOrNull(index).orEmpty()
                        if (optionImageUrl.isNotBlank()) {
                            Spacer(modifier = Modifier.height(10.dp))
                            AsyncImage(
                                model = resolveQuestionImageUrl(optionImageUrl),
                                contentDescription = "Option image",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(max = 180.dp)
                                    .clip(RoundedCornerShape(imageCornerRadius))
                            )
                        }
                    }
                }
            }
        }
        // The note text describes the scoring rule; this component only records selections and
        // applies no scoring.
        Text(
            "Note: Each wrong choice cancels one correct choice.",
            color = colors.mutedText,
            fontSize = 10.sp,
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.padding(top = 8.dp, start = 4.dp)
        )
    }
}
