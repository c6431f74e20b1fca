/*
 * Click handler that sends the current groups as plain text through the system share chooser,
 * using the class name in the subject.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.PickerStudent

class ShareGroupsAction(
    private val context: android.content.Context,
    private val className: String,
    private val groupsState: androidx.compose.runtime.MutableState<List<List<PickerStudent>>>
) : () -> Unit {
    override fun invoke() {
        val subject = "$className groups"
        val groups = groupsState.value
        // The body starts with a title line; each group then adds a blank line, a one-based Group
        // heading and one dash line per student, named the same way as in GroupCard.
        val body = buildString {
            append("$className - groups\n")
            groups.forEachIndexed { index, group ->
                append("\nGroup ${index + 1}\n")
                group.forEach { s ->
                    val label = s.full_name.ifBlank { s.username }
                    append("- $label\n")
                }
            }
        }
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
            .putExtra(android.content.Intent.EXTRA_TEXT, body)
        // Any failure to start the chooser is caught and ignored, so the click then does nothing.
        runCatching { context.startActivity(android.content.Intent.createChooser(intent, subject)) }
    }
}
