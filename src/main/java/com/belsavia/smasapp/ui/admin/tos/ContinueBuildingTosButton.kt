package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Stateless button content shared as a single instance, since it captures nothing and only shows
 * "Continue Building TOS".
 */
object ContinueBuildingTosButton :
    Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        Text(
            "Continue Building TOS"
        )
    }
}
