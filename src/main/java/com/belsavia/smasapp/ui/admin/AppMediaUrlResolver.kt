/*
 * Singleton function object that passes each URL string to resolveAppMediaUrl.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.common.resolveAppMediaUrl

object AppMediaUrlResolver : (String) -> String {
override fun invoke(url: String): String = resolveAppMediaUrl(url)
}
