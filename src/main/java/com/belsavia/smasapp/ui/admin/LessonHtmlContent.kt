/*
 * Passes one fixed string, a minimal HTML page with a Lesson heading, to a Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

val LessonHtmlContent: @Composable () -> Unit = {
    Text(text = "<!doctype html>\n"
        + "<html>\n"
        + "<body>\n"
        + "  <h1>Lesson</h1>\n"
        + "</body>\n"
        + "</html>")
}
