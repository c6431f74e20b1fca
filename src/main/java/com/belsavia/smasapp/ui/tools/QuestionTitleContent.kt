/*
 * Titles the editor field "Section title" for section questions and "Question" for every other
 * type.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun QuestionTitleContent(q: FormQuestion) { Text(if (q.type == "section") "Section title" else "Question") }
