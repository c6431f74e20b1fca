package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/**
 * Shows the markup as literal text. Text does not render HTML, so the tags appear exactly as
 * written.
 */
object LessonHtmlContent : Lambda<Unit>(2), Function2<Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // The body is skipped only when the masked flags equal 2 (unchanged) and the composer is
        // skipping.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Text(text = "<!doctype html>\n"
                + "<html>\n"
                + "<body>\n"
                + "  <h1>Lesson</h1>\n"
                + "</body>\n"
                + "</html>")
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
