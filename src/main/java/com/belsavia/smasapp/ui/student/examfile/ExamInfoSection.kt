/*
 * Renders a padded column of exam facts from an ExamFileInfo: a summary of questions, points and
 * minutes, the violation limit, a capture-blocking notice, and a pin notice that appears only when
 * requirePin is true.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ExamInfoSection(info: ExamFileInfo) {
    Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // durationSec / 60 is integer division, so 90 seconds shows as 1 min and anything under 60
        // seconds shows as 0 min.
        Text(
            "${info.questionCount} questions · ${info.totalPoints} points · ${info.durationSec / 60} min",
            fontWeight = FontWeight.W500
        )
        Text(
            "Leaving SMAS, split screen or a floating window counts as a violation. After ${info.maxViolations}, the exam is submitted automatically.",
            fontSize = 13.sp
        )
        Text(
            "Screenshots and screen recording are blocked.",
            fontSize = 13.sp
        )
        if (info.requirePin) Text(
            "Your teacher requires \"Lock to SMAS\": confirm the screen pin when the exam starts.",
            fontSize = 13.sp,
            fontWeight = FontWeight.W500
        )
    }
}
