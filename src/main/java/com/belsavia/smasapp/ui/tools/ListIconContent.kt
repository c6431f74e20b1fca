package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Decorative icon; the null description hides it from accessibility services.
 */
internal object ListIconContent: Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p1: Int) {
        Icon(imageVector = ToolIcons.list(), contentDescription = null)
    }
}
