/*
 * Draws one answer option as a padded row. The row holds a checkbox showing whether the option is
 * selected, then the option text. If the question has a non-blank image URL at this option's
 * index, an asynchronously loaded image appears below the text. The URL is passed through
 * resolveImageUrl before loading.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.graphics.Color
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.dto.QuizQuestion

private class QuizOptionItem(
    private val selected: Boolean,
    private val colors: QuizQuestionColors,
    private val text: String,
    private val question: QuizQuestion,
    private val index: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
            .padding(16.dp)
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // With onCheckedChange set to null the checkbox does not react to taps itself and only
            // mirrors the selected flag.
            Checkbox(
                checked = selected,
                onCheckedChange = null,
                colors = CheckboxDefaults.colors(
                    checkedColor = colors.accent,
                    uncheckedColor = colors.mutedText,
                    checkmarkColor = Color.Black,
                ),
            )
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives the text column all width left after the checkbox and spacer, so
            // long text wraps instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = text,
                    color = colors.primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
                val urls = question.optionImageUrls
                // A missing URL list and an index past its end both fall back to an empty string.
                // For example, two URLs and index 3 give no image.
                val imageUrl: String = urls?.getOrNull(index) ?: ""
                // Blank entries count as absent, so the spacer and the image are only added
                // together.
                if (imageUrl.isNotBlank()) {
                    Spacer(Modifier.height(10.dp))
                    // Height is capped at 180dp and the corners are clipped, so tall images stay
                    // bounded inside the option.
                    AsyncImage(
                        model = resolveImageUrl(imageUrl),
                        contentDescription = "Option image",
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 180.dp)
                            .clip(RoundedCornerShape(10.dp)),
                    )
                }
            }
        }
    }
}
