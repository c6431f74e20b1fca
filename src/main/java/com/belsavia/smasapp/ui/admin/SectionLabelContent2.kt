package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

/**
 * Title slot that renders the section's label as styled text.
 */
internal class SectionLabelContent2(
    private val section: AdminSection,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        app.avatar.StyledText(
            text = section.label(),
        )
    }
}
