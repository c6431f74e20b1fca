package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.ToolFormFileInfo
import app.dto.ToolFormQuestion
import app.dto.ToolFormQuestionAnswer
import com.belsavia.smasapp.ui.tools.ComposeHelpers
import com.google.gson.JsonArray

/** One answer to a question: who replied, then the text or the uploaded files. */
@Composable
fun ResponseContent(a: ToolFormQuestionAnswer, question: ToolFormQuestion) {
    // Name and email are left out when null, e.g. "Response 3 · Ana" with no email.
    val who = listOfNotNull("Response ${a.getNumber()}", a.getName(), a.getEmail())
        .joinToString(" · ")
    Text(
        who,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium
    )
    // File answers are read from a JSON array; anything else shows the answer text.
    if (question.type == "file") {
        // Entries that cannot be read as file info are skipped.
        val files = (a.getAnswer() as? JsonArray)
            ?.mapNotNull { raw ->
                runCatching {
                    ComposeHelpers.getFormGson().fromJson(raw, ToolFormFileInfo::class.java)
                }.getOrNull()
            }
        // A non-array answer shows no files at all.
        if (files != null) for (file in files) ComposeHelpers.AttachmentPreview(file)
    } else {
        val answer = a.getText()
        // A blank answer shows a dash so the row is never empty.
        Text(answer.ifBlank { "—" })
    }
}
