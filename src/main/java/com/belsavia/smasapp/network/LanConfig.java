/*
 * Holds the classroom LAN fallback base URL and two pairs of network timeouts, and parses the host
 * number from an address string.
 */
package com.belsavia.smasapp.network;

public final class LanConfig {
    public static final int $stable = 0;
    public static final LanConfig INSTANCE = new LanConfig();

    private static final String CLASSROOM_FALLBACK_LAN_BASE_URL = "http://192.168.50.1/";

    /**
     * The timeouts are in milliseconds, and the scan pair is shorter than the priority pair.
     */
    private static final long SCAN_CONNECT_TIMEOUT_MS = 700L;
    private static final long SCAN_READ_TIMEOUT_MS = 700L;

    private static final long PRIORITY_CONNECT_TIMEOUT_MS = 900L;
    private static final long PRIORITY_READ_TIMEOUT_MS = 900L;

    private LanConfig() {}

    // Returns the last dotted part of the address (port removed) when it is a host number from 1 to 254.
    public static Integer parseLastOctet(String address) {
        Integer octet = null;
        String host = address != null ? kotlin.text.StringsKt.trim((CharSequence) kotlin.text.StringsKt.substringBefore(address, ':', address)).toString() : null;
        Integer value = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringAfterLast(host == null ? "" : host, '.', ""));
        if (value != null) {
            int intValue = value.intValue();
            if (1 <= intValue && intValue < 255) {
                octet = value;
            }
        }
        return octet;
    }
}
