/*
 * Typed predicate keeping only IPv4 addresses from InetAddress values.
 */
package com.belsavia.smasapp.network

import java.net.Inet4Address
import java.net.InetAddress

internal object IsIpv4Check : (InetAddress) -> Boolean {
    override fun invoke(value: InetAddress): Boolean = value is Inet4Address
}
