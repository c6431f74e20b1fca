/*
 * Empty interface with no members; it adds no behaviour to any implementing type.
 */
package com.belsavia.smasapp.data.local;

public interface LocalCacheMarker2 {}
