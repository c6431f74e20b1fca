package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Stateless copy icon with an accessibility description.
 */
internal object CopyIconContent: Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        p1: Int,
    ) {
        Icon(imageVector = ToolIcons.copy(), contentDescription = "Copy")
    }
}
