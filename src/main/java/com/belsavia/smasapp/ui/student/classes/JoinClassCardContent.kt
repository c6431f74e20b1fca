/*
 * Renders the join-a-class card: a class code field, Validate and Join buttons, an optional
 * preview of the validated class and an optional error message. The composable keeps no state of
 * its own. The caller owns the code text, both busy flags, the validated info and the error, and
 * receives edits and button presses through the callbacks. Join stays disabled until classCodeInfo
 * is non-null, so the flow is edit, then validate, then join.
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.StudentClassCodeInfo
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

@Composable
fun JoinClassCardContent(
    tokens: StudentTokens,
    isValidating: Boolean,
    isJoining: Boolean,
    colors: ThemeColors,
    classCode: String,
    onClassCodeChanged: (String) -> Unit,
    classCodeInfo: StudentClassCodeInfo?,
    classCodeError: String?,
    onValidate: () -> Unit,
    onJoin: () -> Unit,
) {
    // A request in flight of either kind locks the whole form. The field and both buttons read
    // this flag, so a second validate or join cannot start while one is running.
    val isBusy = isValidating || isJoining
    Column(
        modifier = Modifier.padding(tokens.spacing.inset),
        verticalArrangement = Arrangement.spacedBy(tokens.spacing.gap),
    ) {
        Column {
            Text(
                text = "Join a class",
                color = colors.titleColor,
                style = tokens.type.title,
            )
            Text(
                text = "Enter the class code from your educator.",
                color = colors.bodyColor,
                style = tokens.type.body,
            )
        }
        // Each keystroke goes straight to onClassCodeChanged, and the field shows only what the
        // caller passes back as classCode. The caller must write the new value into its state, or
        // typing appears to do nothing.
        TextField(
            value = classCode,
            onValueChange = onClassCodeChanged,
            label = { Text("Class Code") },
            placeholder = { Text("BT1A-2026-X7K9") },
            singleLine = true,
            enabled = !isBusy,
            modifier = Modifier.fillMaxWidth(),
            shape = tokens.shapes.field,
            colors = TextFieldDefaults.colors(
                focusedLabelColor = colors.primaryColor,
                focusedIndicatorColor = colors.primaryColor,
                unfocusedIndicatorColor = colors.outlineColor,
            ),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.rowGap),
        ) {
            // Both buttons take weight 1f, so they split the row evenly, and each is at least the
            // token button height. Validate is enabled only for a non-blank code, so a code of
            // only spaces cannot be submitted.
            OutlinedButton(
                onClick = onValidate,
                enabled = classCode.isNotBlank() && !isBusy,
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.buttonHeight),
                shape = tokens.shapes.button,
            ) {
                if (isValidating) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp, color = colors.onPrimaryColor)
                }
                Text(if (isValidating) "Checking" else "Validate")
            }
            // Join depends only on classCodeInfo being set and nothing being in flight. Once info
            // is present, even a blank code field does not disable it.
            Button(
                onClick = onJoin,
                enabled = classCodeInfo != null && !isBusy,
                modifier = Modifier.weight(1f).heightIn(min = tokens.spacing.buttonHeight),
                shape = tokens.shapes.button,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primaryColor,
                    contentColor = colors.onPrimaryColor,
                ),
            ) {
                if (isJoining) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp, color = colors.onPrimaryColor)
                }
                Text(if (isJoining) "Joining" else "Join")
            }
        }

        // The preview depends only on classCodeInfo, not on classCodeError, so the preview and the
        // error both show if the caller sets both.
        if (classCodeInfo != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.borderColor, tokens.shapes.field)
                    .padding(tokens.spacing.gap),
            ) {
                // Blank fields fall back to placeholders. A blank class_name shows SMAS Class, and
                // a blank educator or section shows Not available.
                Text(
                    text = classCodeInfo.class_name.ifBlank { "SMAS Class" },
                    color = colors.titleColor,
                    style = tokens.type.heading.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = "Educator: ${classCodeInfo.educator_name.ifBlank { "Not available" }}",
                    color = colors.bodyColor,
                    style = tokens.type.body,
                )
                Text(
                    text = "Section: ${classCodeInfo.section.ifBlank { "Not available" }}",
                    color = colors.bodyColor,
                    style = tokens.type.body,
                )
            }
        }

        // A null error and a blank error both hide the message. The check also smart-casts
        // classCodeError to a non-null String for the Text below.
        if (!classCodeError.isNullOrBlank()) {
            Text(
                classCodeError,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.errorContainerColor, tokens.shapes.field)
                    .padding(tokens.spacing.gap),
                color = colors.errorColor,
                style = tokens.type.body,
            )
        }
    }
}
