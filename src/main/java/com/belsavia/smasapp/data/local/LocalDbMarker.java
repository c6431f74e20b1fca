package com.belsavia.smasapp.data.local;

/**
 * An empty interface; implementing it adds no methods or state.
 */
public interface LocalDbMarker {
}
