package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.runtime.Composer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import kotlin.jvm.internal.Lambda

/**
 * Decoration box for the search field: draws a hint under the real input.
 */
class SearchPlaceholderField(
    private val `$searchQuery`: String,
    private val compact: Boolean,
) : Lambda<Unit>(3), Function3<Function2<Composer?, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        p1: Function2<Composer?, Int, Unit>,
        p2: Composer,
        p3: Int,
    ) {
        // A query of only spaces counts as empty, so the hint still shows.
        if (`$searchQuery`.isBlank()) {
            Text(
                text = "Search",
                color = secondaryTextColor(),
                style = if (compact) {
                    MaterialTheme.typography.bodySmall
                } else {
                    MaterialTheme.typography.bodyMedium
                },
            )
        }
        // The inner text field is always drawn after the hint, keeping it on top and editable.
        p1.invoke(p2, 0)
    }
}
