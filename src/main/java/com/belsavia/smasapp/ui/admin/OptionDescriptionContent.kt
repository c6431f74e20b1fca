/*
 * Returns a composable that shows a ListOption as one line of text: the email, or the username
 * when the email is blank, then the course in parentheses.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dto.ListOption

fun OptionDescriptionContent(
    option: ListOption,
): @Composable () -> Unit = {
    Text(text =
            (if (option.email.isNotBlank()) option.email else option.username) +
                    (option.course.takeIf {
                                // A blank course gives null here, so no suffix is added.
                                it.isNotBlank()
                            }
                            ?.let { c: String ->
                                " ($c)"
                            } ?:
                            "")
    )
}
