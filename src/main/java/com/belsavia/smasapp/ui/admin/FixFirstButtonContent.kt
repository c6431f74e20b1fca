package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.FinalizeCheckResponse

internal class FixFirstButtonContent(
    private val check: MutableState<FinalizeCheckResponse?>,
) : Function3<RowScope, Composer, Int, Unit> {

    /**
     * The label depends on the check result.
     */
    override operator fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val result = check.value
        // "Fix first" shows only when a check exists and reports not ready. A missing check shows
        // "Cancel".
        Text(if (result != null && !result.ready) "Fix first" else "Cancel")
    }
}
