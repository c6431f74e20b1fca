/*
 * Returns a route's gateway host address text, or null without a gateway.
 */
package com.belsavia.smasapp.network

import android.net.RouteInfo

internal object GatewayAddressMapper : (RouteInfo) -> String? {
    override fun invoke(route: RouteInfo): String? = route.gateway?.hostAddress
}
