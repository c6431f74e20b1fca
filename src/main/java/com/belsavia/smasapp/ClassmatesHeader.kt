/*
 * Builds a one-line caption for the classmates list naming the selected class and how many
 * classmates are visible, drawn as small subtext.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.StudentClassMember
import app.dto.StudentClassSummary

internal class ClassmatesHeader(
    private val selectedClass: StudentClassSummary,
    private val visibleClassmates: List<StudentClassMember>,
    private val visuals: AppPalette,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The label falls back from class_name to subject when the name is blank, and if both are
        // blank listOfNotNull drops it so only the count remains; for example class_name "Math 10"
        // with one classmate gives "Math 10 • 1 classmate", while three give "3 classmates".
        val stringList = listOfNotNull<String>(
            selectedClass.class_name.takeUnless { it.isBlank() }
                ?: selectedClass.subject.takeUnless { it.isBlank() },
            "${visibleClassmates.size} classmate${if (visibleClassmates.size == 1) "" else "s"}"
        )
        val s = stringList.joinToString(" \u2022 ")
        Text(
            text = s,
            modifier = Modifier.padding(bottom = 4.dp),
            color = visuals.subtextColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
