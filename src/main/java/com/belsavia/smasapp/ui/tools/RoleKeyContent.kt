package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RoleKeyContent(
    val role: String,
    val key: String,
    val changedFlags: Int,
) : Lambda(2), Function2<Composer?, Int, Unit> {
    /**
     * Redraws ToolRow with the captured role and key. The low changed bit is set to force
     * recomposition.
     */
    override fun invoke(composer: Composer?, changed: Int) = ToolTiles.ToolRow(
        this.role,
        this.key,
        composer,
        updateChangedFlags(this.changedFlags or 1),
    )
}
