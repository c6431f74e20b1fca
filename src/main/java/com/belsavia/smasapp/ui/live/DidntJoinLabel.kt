package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Header item for a lazy list that shows the "Didn't join" label.
 */
internal object DidntJoinLabel : Lambda<kotlin.Unit>(3), Function3<LazyItemScope, Composer?, Int, kotlin.Unit> {
    override operator fun invoke(
        p1: LazyItemScope,
        p2: Composer?,
        p3: Int,
    ) {
        // This is the same skip check as the other labels; the text is only skipped when no inputs
        // changed and the composer is skipping.
        if ((p3 and 0x51) != 16 || !p2!!.skipping) Text(
            "Didn't join",
            Modifier.padding(top = 6.dp),
            fontWeight = FontWeight.Bold,
        ) else p2.skipToGroupEnd()
    }
}
