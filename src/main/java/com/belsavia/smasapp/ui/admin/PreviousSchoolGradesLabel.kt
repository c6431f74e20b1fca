/*
 * Label for previous-school grades that puts localizedLabel(seasonKey) before the fixed text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

internal class PreviousSchoolGradesLabel(
    private val seasonKey: String,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("${localizedLabel(seasonKey)} grades from previous school")
    }
}
