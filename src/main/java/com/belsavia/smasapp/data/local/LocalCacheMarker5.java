/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.belsavia.smasapp.data.local;

public interface LocalCacheMarker5 {
}
