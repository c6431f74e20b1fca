package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

private class RetryButtonContent2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // This mask checks the RowScope and changed bits together; the icon and label are only
        // redrawn when a recomposition is required.
        if (changed and 0b01010001 == 0b00010000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(
                imageVector = Y4.v0_2.a(),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // Gap between icon and label; the icon has no description because the text names the
            // action.
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = "Retry")
        }
    }
}
