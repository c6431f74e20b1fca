/*
 * Sets an accessibility description that adds the count only when it is positive. For example,
 * label Tasks with count 3 gives "Tasks, 3", while count 0 gives "Tasks".
 */
package com.belsavia.smasapp.ui.student.classes

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

private fun Modifier.labelCountSemantics(
    label: String,
    count: Int,
): Modifier = semantics { contentDescription = if (count > 0) "$label, $count" else label }
