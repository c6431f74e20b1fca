package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

// Dark ink colour for picker text.
val PickerInk = Color(0xFF1E2A3B)

// Muted colour for secondary picker text.
val PickerMuted = Color(0xFF3F4A5C)

// Rounded shape shared by the picker chips.
private val PickerShape = RoundedCornerShape(16.dp)

// One tappable class chip. Its colours come from the spectrum palette, picked by
// hashing the class id; `selected` adds an outer border.
@Composable
fun PickerChip(
    classId: String,
    selected: Boolean,
    onClickLabel: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // `mod` keeps the index non-negative even for a negative hash code, so the same id always maps
    // to the same palette entry.
    val tint = SpectrumColors[classId.hashCode().mod(SpectrumColors.size)]
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .then(
                    if (selected) {
                        // The ring sits 3dp outside the chip. Its 19dp radius equals 16dp plus the
                        // 3dp gap, so the ring's corners follow the chip's.
                        Modifier.border(
                            width = 2.dp,
                            color = tint.accent,
                            shape = RoundedCornerShape(19.dp),
                        ).padding(3.dp)
                    } else {
                        // Unselected chips get no ring or gap, so they are 3dp wider on each side
                        // than selected ones.
                        Modifier
                    },
                )
                .shadow(
                    elevation = 6.dp,
                    shape = PickerShape,
                    ambientColor = tint.glow,
                    spotColor = tint.glow,
                )
                .clip(PickerShape)
                .background(tint.accent),
    ) {
        // Gradient face of the chip, raised above the solid accent base.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(bottom = 3.dp)
                    .clip(PickerShape)
                    .background(brush = Brush.linearGradient(listOf(tint.gradientStart, tint.gradientEnd)))
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.7f),
                        shape = PickerShape,
                    )
                    .clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClick),
        ) {
            // The 3dp bottom padding on this face leaves a strip of the solid accent showing
            // beneath it.
            content()
        }
    }
}

// List of class chips, one per class; `selectedId` marks the current pick.
@Composable
fun ClassPickerList(
    classes: List<StudentClassSummary>,
    selectedId: String?,
    onPick: (StudentClassSummary) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Chips are spaced 10dp apart. The caller's modifier is applied first.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Selection compares the sanitized id, so a null `selectedId` selects no chip.
        classes.forEach { cls ->
            val name = classLabel(cls)
            // The click label names the class for accessibility services, as in "Open Math - A".
            PickerChip(
                classId = cls.sanitizedId,
                selected = cls.sanitizedId == selectedId,
                onClickLabel = "Open $name",
                onClick = { onPick(cls) },
                content = { Text(text = name, color = PickerInk) },
            )
        }
    }
}

// Chip for the class already chosen; tapping it lets the user choose another class.
@Composable
fun ChangeClassChip(
    item: StudentClassSummary,
    onChange: () -> Unit,
) {
    // This chip is never drawn as selected. Tapping it only calls `onChange`.
    PickerChip(
        classId = item.sanitizedId,
        selected = false,
        onClickLabel = "Choose another class",
        onClick = onChange,
        content = { Text(text = classLabel(item), color = PickerInk) },
    )
}

// Pill-shaped label on a translucent white surface.
@Composable
fun PickerLabel(text: String) {
    // The 999dp radius rounds the ends fully at any height.
    Surface(
        shape = RoundedCornerShape(999.dp),
        color = Color.White.copy(alpha = 0.85f),
    ) {
        Text(text = text, color = PickerInk)
    }
}

// The picker's label for a class — `"$name - $section"`; falls back to the invite,
// then to the id, when both are blank.
fun classLabel(item: StudentClassSummary): String {
    // Name and section are trimmed, and blank ones are skipped.
    val parts =
        buildList {
            item.name.trim().takeIf(String::isNotEmpty)?.let { add(it) }
            item.sectionName.trim().takeIf(String::isNotEmpty)?.let { add(it) }
        }
    // `distinct` stops a section equal to the name from repeating. Name "7A" with section "7A"
    // gives "7A", while "Math" with "B" gives "Math - B".
    return parts.distinct().joinToString(" - ").ifBlank { item.invite.ifBlank { item.sanitizedId } }
}
