package com.belsavia.smasapp.ui.live;

/**
 * Connection quality of the live session.
 */
public enum ConnectionState {
    /**
     * Order matters: LiveEnumMappings indexes by ordinal().
     */
    Connected,
    Quiet,
    Stale,
}
