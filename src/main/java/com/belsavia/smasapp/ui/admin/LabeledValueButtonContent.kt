package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Lambda

/**
 * Row content for a button that shows a label over a value, with a trailing icon.
 */
class LabeledValueButtonContent(
    private val label: String,
    private val value: String
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller gave no stability info for the scope, compare it now and record changed
        // or unchanged in the low bits.
        if (changed and 0xe == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        // Skip only when every tracked parameter is unchanged and the composer permits it.
        if (dirty and 0x5b != 18 || !composer.skipping) {
            // The weight comes from RowScope, so the text column fills the width left beside the
            // icon.
            Column(
                modifier = with(scope) { Modifier.weight(1f, true) }
            ) {
                Text(
                    label,
                    color = secondaryTextColor(),
                    style = MaterialTheme.typography.labelSmall
                )
                // Long values are cut to one line with an ellipsis, so the button height stays
                // fixed.
                Text(
                    value,
                    color = primaryTextColor(),
                    fontWeight = FontWeight.A,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Icon(
                Icons.Default.ArrowDropDown,
                null
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
