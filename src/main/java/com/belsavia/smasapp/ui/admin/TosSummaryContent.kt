/*
 * Re-invokes TosSummary with the captured TOS detail, loading flag, optional message and warnings
 * list, using the composer Compose supplies. It ORs 1 into the change flags to force the call and
 * ignores the second Int argument.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import app.dto.TosDetailItem

class TosSummaryContent(
    private val tos: TosDetailItem,
    private val isLoading: Boolean,
    private val message: String?,
    private val warnings: List<String>,
    private val `$changed`: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        TosSummary(
            tos = tos,
            isLoading = isLoading,
            message = message,
            warnings = warnings,
            `$composer` = p1,
            `$changed` = updateChangedFlags(`$changed` or 1),
        )
    }
}
