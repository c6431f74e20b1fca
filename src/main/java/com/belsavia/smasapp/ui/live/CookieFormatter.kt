/*
 * Formats an OkHttp cookie as a bare name=value pair, with no attributes.
 */
package com.belsavia.smasapp.ui.live

import okhttp3.Cookie

object CookieFormatter : (Cookie) -> String {
    override fun invoke(cookie: Cookie): String =
        "${cookie.name}=${cookie.value}"
}
