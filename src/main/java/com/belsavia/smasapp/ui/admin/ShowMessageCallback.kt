/*
 * Adapts a message-only callback to ClassMaterialCache.show, passing the stored context and an
 * empty string as the second argument.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import com.belsavia.smasapp.ui.common.ClassMaterialCache

private class ShowMessageCallback(
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        ClassMaterialCache.show(
            context,
            "",
            message
        )
    }
}
