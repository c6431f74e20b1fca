/*
 * Builds the header for the attendance checkers section as row content. A weighted column holds a
 * title with an optional count and a one-line hint, and an expand or collapse chevron follows it.
 * Both states are read while composing, so a change to either one recomposes the header.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The result is a RowScope lambda, so it must be the content of a Row; the weight only applies
 * inside that row.
 */
fun AttendanceCheckersContent(
    checkers: MutableState<List<*>?>,
    expanded: MutableState<Boolean>,
): @Composable RowScope.() -> Unit = {
    Column(
        modifier = with(this) { Modifier.weight(1f, true) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val value = checkers.value
        // A null list drops the count and the title reads plainly; an empty list still shows "
        // (0)", and three checkers give "Attendance checkers (3)".
        val s = if (value == null) "" else " (" + value.size + ")"
        val s1 = "Attendance checkers" + s
        Text(s1, color = adminTitleColor(), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(
            "Students you allow to record attendance, even offline.",
            color = adminMutedColor(),
            fontSize = 12.sp,
        )
    }
    Icon(
        if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
        contentDescription = null,
        tint = adminMutedColor(),
    )
}
