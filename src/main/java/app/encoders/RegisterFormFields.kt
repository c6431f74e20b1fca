/*
 * Compose building blocks for a registration form, all styled from one AuthPalette: a text field
 * that can mask passwords, a single-choice dropdown, the instructor picker and a multi-choice
 * schedule list. None of them keeps the chosen values. Each shows what the caller passes and
 * reports changes through a callback, so the caller's state drives every redraw. Only the
 * dropdown's open flag lives inside these functions.
 */
package app.encoders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.RegistrationInstructorOption
import com.belsavia.smasapp.ui.auth.AuthPalette
import com.belsavia.smasapp.ui.auth.AuthTextField
import com.belsavia.smasapp.ui.auth.InstructorPickerContent

// The registration form's fields, written from their callers (RegisterCardContent,
// InstructorPickerHost): a labelled text field, a labelled dropdown, and the instructor and class
// schedule pickers.

/** A labelled text field in the auth palette; a password field hides its text until toggled. */
@Composable
fun InputField(
    label: String,
    value: String,
    placeholder: String,
    palette: AuthPalette,
    isPassword: Boolean = false,
    isPasswordVisible: Boolean = false,
    onToggleVisibility: (() -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // Masking needs both isPassword and a hidden state. The keyboard type depends on isPassword
    // alone, so a revealed password still uses the password keyboard.
    AuthTextField(
        label = label,
        value = value,
        placeholder = placeholder,
        accentColor = palette.accentColor,
        borderColor = palette.borderColor,
        textFieldBg = palette.textFieldBg,
        labelColor = palette.labelColor,
        placeholderColor = palette.footerColor,
        visualTransformation = if (isPassword && !isPasswordVisible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text,
        trailingIcon = if (isPassword && onToggleVisibility != null) {
            {
                // The SHOW/HIDE button appears only for password fields that were given a toggle
                // callback. It changes nothing itself; the label flips only when the caller passes
                // a new isPasswordVisible.
                TextButton(onClick = onToggleVisibility) {
                    Text(if (isPasswordVisible) "HIDE" else "SHOW", color = palette.accentColor, fontSize = 11.sp)
                }
            }
        } else null,
        onValueChange = onValueChange,
    )
}

/** A labelled dropdown: the field shows the selection (or the placeholder); a tap opens the options. */
@Composable
fun SectionWithDropdown(
    label: String,
    selectedOption: String,
    placeholder: String,
    options: List<String>,
    palette: AuthPalette,
    valueProvider: (String) -> String = { it },
    onOptionSelected: (String) -> Unit,
) {
    // remember keeps the open flag across recompositions. It is not saved across configuration
    // changes, so the menu starts closed after one.
    val expanded = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = palette.labelColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        // The Box is the anchor that DropdownMenu positions itself against, so the menu opens at
        // the field.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Clicking is disabled when options is empty, so an empty menu can never open. The
            // border turns to the accent colour while the menu is open.
            Surface(
                modifier = Modifier.fillMaxWidth().clickable(enabled = options.isNotEmpty()) { expanded.value = !expanded.value },
                shape = RoundedCornerShape(12.dp),
                color = palette.textFieldBg,
                border = BorderStroke(1.dp, if (expanded.value) palette.accentColor else palette.borderColor),
            ) {
                // selectedOption holds the raw value, and valueProvider turns it into the shown
                // text, the same as for the menu items. That way a stored key can be displayed as
                // a friendlier label.
                Text(
                    text = if (selectedOption.isBlank()) placeholder else valueProvider(selectedOption),
                    color = if (selectedOption.isBlank()) palette.footerColor else palette.titleColor,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 14.dp),
                )
            }
            // Tapping outside closes the menu without reporting a selection.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Choosing an option reports it and closes the menu, even when it equals the
                // current selection.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(valueProvider(option)) },
                        onClick = {
                            onOptionSelected(option)
                            expanded.value = false
                        },
                    )
                }
            }
        }
    }
}

/** The instructor picker of the registration form (InstructorPickerContent) under its label. */
@Composable
fun InstructorsSection(
    instructors: List<RegistrationInstructorOption>,
    selectedInstructors: List<String>,
    palette: AuthPalette,
    isLoading: Boolean,
    onInstructorsChanged: (List<String>) -> Unit,
) {
    // The picker is built from the loading flag, the options and the current selection, and it
    // reports new selections through onInstructorsChanged.
    val content = InstructorPickerContent(palette, isLoading, instructors, selectedInstructors, onInstructorsChanged)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("INSTRUCTORS", color = palette.labelColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        // The picker's invoke is called with content as the receiver, so it draws inside this
        // column under the label.
        with(content) { invoke() }
    }
}

/** The class schedules of the registration form: a checkbox row per schedule, any number picked. */
@Composable
fun ClassScheduleSection(
    classSchedules: List<String>,
    selectedSchedules: Set<String>,
    palette: AuthPalette,
    isLoading: Boolean,
    onSelectedChange: (Set<String>) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("CLASS SCHEDULES", color = palette.labelColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        // Loading takes priority. While isLoading, the schedules are hidden even if some are
        // present, and the empty message appears only once loading has ended.
        when {
            isLoading -> Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp, color = palette.accentColor)
                Text("Loading schedules...", color = palette.footerColor, fontSize = 12.sp)
            }
            classSchedules.isEmpty() -> Text("No class schedules are available right now.", color = palette.footerColor, fontSize = 12.sp)
            else -> classSchedules.forEach { schedule ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Each change builds a new set instead of changing the old one. For example,
                    // ticking B with {A} selected passes {A, B}, and then unticking A passes {B}.
                    // A schedule listed twice draws two rows that tick together.
                    Checkbox(
                        checked = schedule in selectedSchedules,
                        onCheckedChange = { checked -> onSelectedChange(if (checked) selectedSchedules + schedule else selectedSchedules - schedule) },
                        colors = CheckboxDefaults.colors(checkedColor = palette.accentColor, uncheckedColor = palette.footerColor),
                    )
                    Text(schedule, color = palette.bodyColor, fontSize = 12.sp)
                }
            }
        }
    }
}
