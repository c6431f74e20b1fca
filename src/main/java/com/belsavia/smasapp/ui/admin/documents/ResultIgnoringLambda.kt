/*
 * Design-response callback that discards its argument and has no effect.
 */
package com.belsavia.smasapp.ui.admin.documents

import com.belsavia.smasapp.ui.admin.documents.DesignResponse

object ResultIgnoringLambda : (DesignResponse) -> Unit {
    override fun invoke(
        designResult: DesignResponse
    ) = Unit
}
