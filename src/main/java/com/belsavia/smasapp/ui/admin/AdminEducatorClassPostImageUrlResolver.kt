/*
 * Passes a class-post image URL straight to the shared app media resolver and returns its result.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.common.resolveAppMediaUrl

@Suppress("unused")
private object AdminEducatorClassPostImageUrlResolver {
    fun resolve(url: String) = resolveAppMediaUrl(url)
}
