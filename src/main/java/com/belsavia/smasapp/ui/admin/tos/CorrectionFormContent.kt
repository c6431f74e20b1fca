/*
 * Renders the correction editor as a scrolling column, using the MutableState holders supplied by
 * the caller, so every write here recomposes anything else reading them. The entry's original
 * errors come first, then two chips switch between structured form fields and raw-text editing.
 * Each edit path clears checked and errorMessage, so a check result never sits beside text that
 * has since changed. The result section, spinner and error text appear only while their states are
 * set. While isBusy is true the chips, editors and Discard button are disabled.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.AdminColors
import components.RawTextTools
import app.dto.TosImportCorrection
import app.dto.TosImportEntry

// Edits one rejected import entry, either through the form or as raw text.
class CorrectionFormContent(
    private val correction: TosImportCorrection,
    private val topics: List<Pair<String, String>>,
    private val form: MutableState<TosCorrectionForm?>,
    private val checked: MutableState<TosImportEntry?>,
    private val errorMessage: MutableState<String?>,
    private val rawText: MutableState<String>,
    private val confirmDiscard: MutableState<Boolean>,
    private val useForm: MutableState<Boolean>,
    private val isBusy: MutableState<Boolean>,
    private val blockMessage: MutableState<String?>
) : @Composable () -> Unit {
@OptIn(ExperimentalMaterial3Api::class)
@Composable
override fun invoke() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

    correction.errors.forEach { error ->

    Text(
        text = error,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelSmall
    )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

    // Choosing Form also clears errorMessage; the Raw text chip below leaves errorMessage as it
    // is.
    FilterChip(
        selected = useForm.value,
        onClick = {
            errorMessage.value = null
            useForm.value = true
        },
        label = { Text(text = "Form") },
        enabled = !isBusy.value
    )

    FilterChip(
        selected = !useForm.value,
        onClick = {
            useForm.value = false
        },
        label = { Text(text = "Raw text") },
        enabled = !isBusy.value
    )
    }

    // Read into a local so the null check smart-casts; when form is null the raw editor shows even
    // if useForm is true.
    val currentForm = form.value
    if (useForm.value && currentForm != null) {
        QuestionFormFields(
            form = currentForm,
            topics = topics,
            editable = !isBusy.value,
            onCheckedText = { updated ->
                // Any edit invalidates the last check.
                form.value = updated
                checked.value = null
                errorMessage.value = null
            }
        )
    } else {
        // RawTextTools and the text field below write the same rawText and apply the same
        // clearing, so a change made through either one appears in both.
        RawTextTools(
            text = rawText.value,
            sourceText = correction.sourceText,
            onTextChange = { text ->
                rawText.value = text
                checked.value = null
                errorMessage.value = null
            },
            enabled = !isBusy.value
        )

        OutlinedTextField(
            value = rawText.value,
            onValueChange = { text ->
                rawText.value = text
                checked.value = null
                errorMessage.value = null
            },
            modifier = Modifier.fillMaxWidth().heightIn(200.dp, 380.dp),
            enabled = !isBusy.value,
            textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace),
            label = { Text(text = "Raw entry") },
            colors = AdminColors.outlinedFieldColors()
        )
    }

    // Shown only while a checked entry exists; since every edit nulls checked, this whole section
    // vanishes until the next check result is stored.
    checked.value?.let { entry ->

    HorizontalDivider()

    // Only the exact status "valid" counts as passing; any other status, including an unexpected
    // one, shows the failure heading.
    if (entry.status == "valid") {

    Text(
        text = "Passes every check.",
        color = Color(0xFF2E7D32),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
    } else {

    Text(
        text = "Still needs fixing:",
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
    }

    entry.errors.forEach { error ->

    Text(
        text = error,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelSmall
    )
    }

    // A warning with a null message still renders, as an empty line, followed by its matches; a
    // match with null text prints as, for example, "Exam question #3: ".
    entry.warnings.forEach { warning ->

    Text(
        text = warning.message ?: "",
        color = Color(0xFFB26A00),
        style = MaterialTheme.typography.labelSmall
    )

    warning.matches.forEach { match ->

    Text(
        text = "Exam question #${match.number}: ${match.text ?: ""}",
        color = AdminColors.secondaryTextColor(),
        style = MaterialTheme.typography.labelSmall
    )
    }
    }

    // Nested inside the checked block, so a set blockMessage stays hidden whenever checked is
    // null.
    blockMessage.value?.let { message ->

    Text(
        text = message,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
    }
    }

    if (isBusy.value) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {

    CircularProgressIndicator()
    }
    }

    errorMessage.value?.let { message ->

    Text(
        text = message,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
    }

    // Only raises confirmDiscard; the discard itself happens wherever that flag is observed.
    TextButton(
        onClick = { confirmDiscard.value = true },
        enabled = !isBusy.value
    ) {
        Text(text = "Discard")
    }
    }
}
}
