/*
 * Declares no members, so implementing it adds no methods or behavior.
 */
package com.belsavia.smasapp.data.local;

public interface TaskDaoMarker {
}
