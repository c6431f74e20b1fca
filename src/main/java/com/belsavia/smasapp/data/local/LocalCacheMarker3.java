/*
 * Empty interface with no members, declaring nothing for implementers to provide.
 */
package com.belsavia.smasapp.data.local;

public interface LocalCacheMarker3 {
}
