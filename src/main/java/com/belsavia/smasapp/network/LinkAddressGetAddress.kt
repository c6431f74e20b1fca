/*
 * Wraps reading a LinkAddress's address as a function object, usable wherever an (LinkAddress) ->
 * InetAddress is expected.
 */
package com.belsavia.smasapp.network

import android.net.LinkAddress
import java.net.InetAddress

/** Function reference `LinkAddress::getAddress` as `(LinkAddress) -> InetAddress`. */
object LinkAddressGetAddress : (LinkAddress) -> InetAddress {
    override fun invoke(linkAddress: LinkAddress): InetAddress = linkAddress.address
}
