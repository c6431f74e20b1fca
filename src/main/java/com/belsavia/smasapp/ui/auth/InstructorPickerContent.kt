/*
 * Renders the inside of the instructor picker card as a stateless view: a fixed hint line, then
 * exactly one of a loading row, an empty-list note, or a checkbox row per instructor. Selection is
 * identified by username. Each row's checked state is derived from selectedInstructors on every
 * composition, and a tap only reports a freshly built list through onInstructorsChanged. The
 * caller must store that list and pass it back in, or the checkboxes will not change.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.RegistrationInstructorOption

/**
 * Card content of the instructor picker: a loading row, an empty note,
 * or one checkbox row per available instructor.
 */
class InstructorPickerContent(
    private val palette: AuthPalette,
    private val isLoading: Boolean,
    private val availableInstructors: List<RegistrationInstructorOption>,
    private val selectedInstructors: List<String>,
    private val onInstructorsChanged: (List<String>) -> Unit
) {

    /**
     * Declared with a ColumnScope receiver, so it can only be invoked from inside a Column-like
     * scope, for example a card body.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(10.dp)
        ) {
            Text(
                text = "Select one or more instructors for your account context.",
                color = palette.bodyColor,
                fontSize = 12.sp
            )
            // Branch order matters here: isLoading is tested first, so an empty list seen while
            // loading shows the spinner row rather than the "No instructors" note.
            when {
                isLoading -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            strokeWidth = 2.dp,
                            color = palette.accentColor
                        )
                        Text("Loading instructors...", color = palette.footerColor, fontSize = 12.sp)
                    }
                }

                availableInstructors.isEmpty() -> {
                    Text(
                        "No instructors are available right now.",
                        color = palette.footerColor,
                        fontSize = 12.sp,
                        modifier = Modifier.padding(vertical = 8.dp)
                    )
                }

                else -> {
                    // Rows follow the order of availableInstructors. Usernames are the only link
                    // between a row and its selection state, so two entries sharing a username
                    // would check and uncheck together.
                    availableInstructors.forEach { instructor ->
                        val rowModifier = Modifier.fillMaxWidth()
                        Row(
                            modifier = rowModifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The checkbox keeps no state of its own. If onInstructorsChanged
                            // ignores the new list, the box stays as it was on the next
                            // composition.
                            Checkbox(
                                checked = selectedInstructors.contains(instructor.username),
                                onCheckedChange = { checked ->
                                    onInstructorsChanged(
                                        selectedInstructors.toMutableList().apply {
                                            if (checked) {
                                                // The contains guard prevents duplicates if a check
                                                // event arrives for a username that is already in
                                                // the list.
                                                if (!contains(instructor.username)) add(instructor.username)
                                            } else {
                                                // remove drops only the first matching username.
                                                // Because of the guard above, the list normally
                                                // holds each username at most once.
                                                remove(instructor.username)
                                            }
                                        }
                                    )
                                },
                                enabled = true,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = palette.accentColor,
                                    uncheckedColor = palette.footerColor
                                )
                            )
                            // weight(1f) gives the text column the width left over after the
                            // checkbox. The 12dp top padding lines the text up with the checkbox,
                            // since the row aligns its children to the top.
                            Column(
                                modifier = Modifier.padding(top = 12.dp, end = 8.dp).weight(1f, fill = true)
                            ) {
                                // The display name falls back to the username when display_name is
                                // null. The check on the next line also covers a blank name such
                                // as "  ", which shows the username instead.
                                val display = instructor.display_name ?: instructor.username
                                Text(
                                    text = if (display.isBlank()) instructor.username else display,
                                    color = palette.bodyColor,
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp
                                )
                                // The secondary "@username" line appears only when a real display
                                // name differs from the username. For example, "Ann Lee" with
                                // username "alee" shows both lines, while a display name of "alee"
                                // shows one line.
                                if (!instructor.display_name.isNullOrBlank() && instructor.display_name != instructor.username) {
                                    Text(
                                        text = "@${instructor.username}",
                                        color = palette.footerColor,
                                        fontSize = 11.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
