package com.belsavia.smasapp

import app.dto.WhiteboardEvent

/**
 * No-op callback for a whiteboard event.
 */
val NoOpUnitCallback: (WhiteboardEvent) -> Unit = {}
