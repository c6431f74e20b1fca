/*
 * Maps a string to AvatarCache.resolveAvatarUrl's result for it, returned unchanged.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.common.AvatarCache

object LocalizedLabelMapper : Function1<String, String> {
    override fun invoke(it: String): String {
        return AvatarCache.resolveAvatarUrl(it)
    }

}
