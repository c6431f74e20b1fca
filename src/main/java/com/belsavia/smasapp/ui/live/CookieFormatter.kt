package com.belsavia.smasapp.ui.live

import http.CookieEntry

object CookieFormatter : (CookieEntry) -> String {
    /**
     * The name and value are joined as-is with no escaping or quoting.
     */
    override fun invoke(cookie: CookieEntry): String =
        "${cookie.name}=${cookie.value}"
}
