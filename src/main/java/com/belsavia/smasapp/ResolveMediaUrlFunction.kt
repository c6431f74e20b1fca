/*
 * Function object that forwards a possibly null raw media URL to resolveAppMediaUrl.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.common.resolveAppMediaUrl

object ResolveMediaUrlFunction : Function1<String?, String?> {
    override fun invoke(rawUrl: String?): String? {
        return resolveAppMediaUrl(rawUrl)
    }
}
