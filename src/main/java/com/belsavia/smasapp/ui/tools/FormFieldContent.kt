/*
 * Renders one form question as Compose UI: a bold title, optional help text and image, an input
 * control chosen by the question's type string, and an optional constraint note and error line.
 * The class is itself a composable function value, so a caller builds it with the question, its
 * current FormAnswerState and callbacks, then invokes it inside a layout. Inputs never change
 * state here: each control gets a handler object built from onChange and the current state, and
 * the new answer goes back through onChange. readOnly is passed as enabled = false to every input.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.ToolFormQuestion
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * order holds indices into question.options giving the display sequence for choice, checkbox and
 * dropdown options; errorText, when non-null, is shown in red below the field.
 */
class FormFieldContent(
    private val question: ToolFormQuestion,
    private val state: FormAnswerState,
    private val readOnly: Boolean,
    private val onUpload: (ToolFormQuestion) -> Unit,
    private val onChange: (FormAnswerState) -> Unit,
    private val order: List<Int>,
    private val errorText: String?,
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val q = question
        // A required question gets a trailing marker, so a title "Age" becomes "Age *".
        val title = q.title + if (q.required) " *" else ""

        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)

        val help = q.help
        if (!help.isNullOrBlank()) {
            Text(
                help,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        QuestionImage(src = q.image)

        // Types not listed fall through to the empty else branch, so only the title, help, image,
        // constraint note and error appear for them.
        when (val type = q.type) {
            "short", "paragraph" -> {
                TextField(
                    value = state.text,
                    onValueChange = TextLimitChangeHandler(onChange, state, question),
                    enabled = !readOnly,
                    singleLine = type == "short",
                    minLines = if (type == "paragraph") 3 else 1,
                    placeholder = ContactFieldPlaceholder(question),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            "number" -> {
                TextField(
                    value = state.text,
                    onValueChange = TitleChangeHandler(onChange, state),
                    enabled = !readOnly,
                    placeholder = { Text("0") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            "email", "phone" -> {
                // The handler is built once here and shared as the onValueChange of one field
                // whose keyboard switches between email and phone by type.
                val placeholders = FieldValueChange(onChange, state, question)
                TextField(
                    value = state.text,
                    onValueChange = placeholders,
                    enabled = !readOnly,
                    placeholder = AnswerPlaceholderField(question),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = if (type == "email") KeyboardType.Email else KeyboardType.Phone
                    ),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            "choice" -> {
                // Options are looked up by index from order, and each option image by the same
                // index; getOrNull gives null when option_images is absent or shorter than
                // options.
                for (i in order) {
                    val opt = (q.options ?: emptyList())[i]
                    // While the "other" entry is on, no listed option shows as selected, even if
                    // it is still in picked.
                    val selected = opt in state.picked && !state.otherOn
                    // The whole row is the tap target; the RadioButton has onClick = null so taps
                    // on it fall through to the row's clickable.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(
                                enabled = !readOnly,
                                onClick = SelectOptionAction(onChange, state, opt)
                            )
                    ) {
                        RadioButton(
                            selected = selected,
                            onClick = null,
                            enabled = !readOnly,
                            modifier = Modifier.padding(8.dp)
                        )
                        MessageText(q.option_images?.getOrNull(i))
                        Text(opt)
                    }
                }
                if (q.other) {
                    // The choice branch passes true and wraps onChange in ToolChangeHandler,
                    // whereas the checkbox branch passes false and onChange directly.
                    ToggleRow(true, state, readOnly, ToolChangeHandler(onChange))
                }
            }
            "checkboxes" -> {
                for (i in order) {
                    val opt = (q.options ?: emptyList())[i]
                    // checked is read at composition time and handed to OptionToggleAction, so the
                    // action receives the state the user saw when tapping.
                    val checked = opt in state.picked
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(
                                enabled = !readOnly,
                                onClick = OptionToggleAction(onChange, state, checked, opt)
                            )
                    ) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = null,
                            enabled = !readOnly,
                            modifier = Modifier.padding(8.dp)
                        )
                        MessageText(q.option_images?.getOrNull(i))
                        Text(opt)
                    }
                }
                if (q.other) {
                    ToggleRow(false, state, readOnly, onChange)
                }
            }
            "dropdown" -> {
                // The open/closed flag is remembered across recompositions at this position and
                // shared by the opener, the dismiss action and the menu items.
                val expanded = remember { mutableStateOf(false) }
                Box {
                    Surface(
                        onClick = OpenFlagAction(expanded),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !readOnly,
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
                    ) {
                        DropdownLabel(state)
                    }
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = DismissDropdownAction(expanded)
                    ) {
                        OrderDropdownItemsContent(order, question, onChange, state, expanded)
                    }
                }
            }
            "date" -> {
                // The date label shows the stored text as is; only a blank value shows the prompt.
                val selected = state.text
                ActionButton(
                    label = if (selected.isBlank()) "Choose a date" else selected,
                    muted = state.text.isBlank(),
                    enabled = !readOnly,
                    onClick = ShowDatePickerAction(context, state, onChange)
                )
            }
            "time" -> {
                // Stored text is 24-hour "HH:mm" and is shown in 12-hour form, e.g. "14:05"
                // becomes "2:05 PM"; blank or unparsable text throws, runCatching turns that into
                // null and the prompt is shown. Locale.US fixes the AM/PM wording regardless of
                // device locale.
                val formatted = runCatching {
                    SimpleDateFormat("h:mm a", Locale.US)
                        .format(SimpleDateFormat("HH:mm", Locale.US).parse(state.text)!!)
                }.getOrNull()
                ActionButton(
                    label = formatted ?: "Choose a time",
                    muted = state.text.isBlank(),
                    enabled = !readOnly,
                    onClick = ShowTimePickerAction(context, state, onChange)
                )
            }
            "datetime" -> {
                // One parser instance reads the stored yyyy-MM-dd'T'HH:mm value for the label and
                // is also handed to DatePickerOpener.
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
                val formatted = runCatching {
                    SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US)
                        .format(parser.parse(state.text)!!)
                }.getOrNull()
                ActionButton(
                    label = formatted ?: "Choose a date and time",
                    muted = state.text.isBlank(),
                    enabled = !readOnly,
                    onClick = DatePickerOpener(context, parser, state, onChange)
                )
            }
            "scale" -> {
                val min = q.min
                val max = q.max
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // The range is inclusive, so min 1 and max 5 give five boxes; if min exceeds
                    // max the range is empty and no boxes are drawn.
                    for (n in min..max) {
                        val picked = state.scale == n
                        // weight(1f) on every box splits the row width equally among the values.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(44.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    if (picked) getFormAccent()
                                    else MaterialTheme.colorScheme.surfaceVariant
                                )
                                .clickable(
                                    enabled = !readOnly,
                                    onClick = StateValueChangeAction(onChange, state, n)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                n.toString(),
                                color = if (picked) Color.White
                                else MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
                // Captions for the low and high ends of the scale
                if (!q.min_label.isNullOrBlank() || !q.max_label.isNullOrBlank()) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The low caption takes all spare width, pushing the high caption to the
                        // right edge; a missing caption becomes an empty string so the other stays
                        // in place.
                        Text(
                            q.min_label ?: "",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.weight(1f)
                        )
                        Text(
                            q.max_label ?: "",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            "grid_choice", "grid_check" -> {
                (q.rows ?: emptyList()).forEach { row ->
                    Text(
                        row,
                        modifier = Modifier.padding(top = 4.dp),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Both grid types render identically; a column is checked when it appears in
                    // the set stored under this row title, and a row with no entry counts as an
                    // empty set. The grid type difference reaches GridToggleAction only through
                    // question.
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        (q.columns ?: emptyList()).forEach { column ->
                            val checked = column in (state.grid[row] ?: emptySet())
                            GridOptionRow(
                                column,
                                checked,
                                !readOnly,
                                GridToggleAction(state, row, question, checked, column, onChange)
                            )
                        }
                    }
                }
            }
            "file" -> showUploadPanel(question, state, readOnly, onUpload, ChangeForwarder(onChange))
            else -> {}
        }

        // describeConstraints returns null when no note should be shown, in which case nothing is
        // drawn.
        val note = describeConstraints(q)
        if (note != null) {
            Text(
                note,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The error line comes after the control and the constraint note, so it sits at the bottom
        // of the question for any type.
        if (errorText != null) {
            Text(
                errorText,
                color = getFormRed(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
