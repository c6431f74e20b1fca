package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Fixed title text for the course outcome dialog or field.
 */
internal object CourseOutcomeTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = "Course outcome")
    }
}
