package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless placeholder for the subject name field, shared as a single object.
 */
object SubjectNameHint : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer?,
        `$changed`: Int
    ) {
        // Literal prompt text; changing it alters the placeholder wherever this object is used.
        Text("Enter subject name", style = MaterialTheme.typography.bodySmall)
    }
}
