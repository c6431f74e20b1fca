package com.belsavia.smasapp.network

object NetworkAddresses {
    /** The last number of a dotted IPv4 host ("192.168.1.8" gives 8, a port is ignored); null otherwise. */
    fun parseLastOctet(host: String): Int? {
        val parts = host.trim().substringBefore(':').split('.')
        if (parts.size != 4) return null
        return parts.last().toIntOrNull()?.takeIf { it in 0..255 }
    }
}
