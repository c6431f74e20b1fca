/*
 * Fixed label text marking the learning competency field as optional.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LearningCompetencyLabel {
    @Composable
    operator fun invoke() {
        Text("Learning competency (optional)")
    }

}
