/*
 * Declares an empty interface: implementing it adds no methods or behaviour.
 */
package com.belsavia.smasapp.data.local;

public interface LocalCacheMarker {
}
