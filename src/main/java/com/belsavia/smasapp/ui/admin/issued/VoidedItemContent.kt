/*
 * Renders the body of the document dialog in one of two modes chosen by the shared voiding flag.
 * In view mode it lists the item's details, its void status and up to ten checks; in voiding mode
 * it shows the reason and replacement fields and any error. Its inputs are shared state, so the
 * action buttons that flip voiding or clear error, and the handlers that edit reason and
 * replacedBy, redraw this body with no further calls.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.dto.IssuedDocumentItem
import com.belsavia.smasapp.ui.admin.AdminColors

/**
 * void is a plain Boolean fixed at construction and says whether the document is already void,
 * while voiding is the mutable edit-mode flag; a change to void needs a new instance.
 */
class VoidedItemContent(private val void: Boolean, private val voiding: MutableState<Boolean>, private val item: MutableState<IssuedDocumentItem>, private val loading: MutableState<Boolean>, private val reason: MutableState<String>, private val replacedBy: MutableState<String>, private val error: MutableState<String?>) {
    @Composable operator fun invoke() {
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            if (!voiding.value) {
                LabelValueRow("Document", item.value.doc_label ?: "SMAS document")
                // About is shown only for a non-blank title that differs from doc_label, so a
                // title equal to the label, such as both being "Report", is not repeated.
                item.value.title?.takeIf { it.isNotBlank() && it != item.value.doc_label }?.let { LabelValueRow("About", it) }
                item.value.issued_label?.let { LabelValueRow("Issued", it) }
                item.value.owner?.let { LabelValueRow("Issued by", it) }
                Row(verticalAlignment = Alignment.CenterVertically) { Text("Status", Modifier.weight(1.0F), color = AdminColors.mutedText()); VoidStatusBadge(void) }
                // Reason and replacement rows appear only for an already-void document, and each
                // row is skipped when its value is null.
                if (void) {
                    item.value.void_reason?.let { LabelValueRow("Reason", it) }
                    item.value.replaced_by?.let { LabelValueRow("Replaced by", it) }
                }
                Divider(color = AdminColors.dividerColor()); Text("Checks on docs.example/verify", color = AdminColors.strongText(), fontWeight = FontWeight.Bold)
                val checks = item.value.checks ?: emptyList()
                // The spinner takes priority, so checks already present stay hidden while loading
                // is true.
                if (loading.value) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else if (checks.isEmpty()) {
                    Text("Not checked yet.", color = AdminColors.mutedText(), style = MaterialTheme.typography.bodySmall)
                } else {
                    // At most ten checks are drawn; an eleventh and any later ones are dropped
                    // with no notice.
                    for (ch in checks.take(10)) {
                        Row(verticalAlignment = Alignment.Top) {
                            Text(ch.label ?: "", Modifier.weight(1.0F), color = AdminColors.mutedText(), style = MaterialTheme.typography.bodySmall)
                            // Known result codes get readable text; any other code is shown as it
                            // is, and a null result gives an empty string.
                            val resultText = when (ch.result) {
                                "genuine" -> "Genuine"
                                "void" -> "Shown as void"
                                "changed_file" -> "Changed file"
                                else -> ch.result ?: ""
                            }
                            // For example, result "void" with method "file" reads "Shown as void
                            // (file)".
                            val suffix = if (ch.method == "file") " (file)" else ""
                            val resultFull = resultText + suffix
                            Text(resultFull, color = AdminColors.strongText(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            } else {
                Text( "The verify page will say this document is void, with your reason. This can't be undone.", color = AdminColors.mutedText(), style = MaterialTheme.typography.bodyMedium)
                // The handler is remembered for this slot; it holds the state object itself, so
                // later edits still reach the current reason value.
                OutlinedTextField(reason.value, remember { ReasonChangeHandler(reason) }, Modifier.fillMaxWidth(), label = { Text("Reason") }, placeholder = { Text("Why is this document void?") }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences), colors = AdminColors.textFieldColors())
                OutlinedTextField( replacedBy.value, remember { ReplacedByChangeHandler(replacedBy) }, Modifier.fillMaxWidth(), label = { Text("Replaced by") }, placeholder = { Text("New report number (optional)") }, keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters), singleLine = true, colors = AdminColors.textFieldColors())
                error.value?.let { Text(it, color = VoidRed, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
