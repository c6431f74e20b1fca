/*
 * A no-argument callback that opens item.material through openResourceLink, using the stored
 * context.
 */
package com.belsavia.smasapp

import android.content.Context

class ItemOpenAction(
    private val context: Context,
    private val item: MaterialResource
) : Function0<Unit> {
    override fun invoke() {
        openResourceLink(context, item.material)
    }
}
