package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Compose slot lambda for the add-assessment button; ignores both composer arguments.
 */
object AddAssessmentButtonContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(W4.j4_2.a(), "Add assessment")
    }
}
