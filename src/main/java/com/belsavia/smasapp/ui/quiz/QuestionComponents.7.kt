package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * A dropdown component for a question. Tapping opens a menu with the available
 * options; selecting one calls [onOptionSelected].
 */
@Composable
fun DropdownComponent(
    question: com.belsavia.smasapp.data.model.Question,
    selectedOptionIndex: Int?,
    enabled: Boolean = true,
    onOptionSelected: (Int) -> Unit
) {
    val colors = rememberQuizColors()
    // Open state lives only in this composable; the parent controls the selection but not whether
    // the menu is open.
    var expanded by remember { mutableStateOf(false) }

    // The text falls back to the placeholder when nothing is selected, when opts is null, or when
    // the index is out of range for opts. The colour below checks only for null, so a stale index
    // shows the placeholder in primary text colour.
    val selectedText = selectedOptionIndex?.let { question.opts?.getOrNull(it) } ?: "Select an option"

    // The clickable comes before padding, so the padded area is tappable too. When enabled is
    // false, taps do nothing, but an already open menu stays open until dismissed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.inputContainer)
            .border(1.dp, colors.borderColor, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { expanded = !expanded }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = selectedText,
                color = if (selectedOptionIndex != null) colors.primaryText else colors.mutedText,
                style = MaterialTheme.typography.bodyMedium
            )
            Icon(
                imageVector = androidx.compose.material.icons.Icons.Default.ArrowDropDown,
                contentDescription = null,
                tint = colors.mutedText
            )
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.85f).background(colors.dropdownContainer)
        ) {
            // The index passed to onOptionSelected is the position in opts. If opts is null, the
            // menu opens empty.
            question.opts?.forEachIndexed { index, opt ->
                DropdownMenuItem(
                    text = {
                        Text(opt, color = colors.primaryText)
                    },
                    onClick = {
                        onOptionSelected(index)
                        expanded = false
                    }
                )
            }
        }
    }
}
