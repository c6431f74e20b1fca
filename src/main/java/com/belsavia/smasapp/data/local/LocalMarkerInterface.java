/*
 * Declares an empty interface with no methods; implementing it adds no behavior.
 */
package com.belsavia.smasapp.data.local;

public interface LocalMarkerInterface {
}
