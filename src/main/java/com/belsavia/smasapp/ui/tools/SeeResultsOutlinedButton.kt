package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The label has no captured state, so one shared object serves all calls. buttonScope is unused.
 */
object SeeResultsOutlinedButton : Lambda(3), Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer?, changed: Int) =
        Text(
            text = "See everyone's results",
        )
}
