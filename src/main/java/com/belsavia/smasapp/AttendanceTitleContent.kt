package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object AttendanceTitleContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Fixed title text for the attendance view, shared as a single object.
        Text(text = "Attendance")
    }
}
