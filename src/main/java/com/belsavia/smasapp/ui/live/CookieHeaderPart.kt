/*
 * Builds the name=value pair of this cookie for a Cookie request header.
 */
package com.belsavia.smasapp.ui.live

import okhttp3.Cookie

internal val Cookie.CookieHeaderPart: String
    get() = name + "=" + value
