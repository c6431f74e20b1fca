/*
 * Accepts any value and is true only for an Inet4Address instance.
 */
package com.belsavia.smasapp.network

import java.net.Inet4Address

internal object IsIpv4Filter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is Inet4Address
}
