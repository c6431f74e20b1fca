package com.belsavia.smasapp.ui.live;

/**
 * What is shown in the content area of the live screen.
 */
public enum LiveContentState {
    /**
     * Order matters: LiveContentMappings indexes by ordinal().
     */
    Idle,
    Ended,
    Pdf,
    Whiteboard,
    Snapshot,
    Unsupported,
}
