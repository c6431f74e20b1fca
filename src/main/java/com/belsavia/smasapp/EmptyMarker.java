/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.belsavia.smasapp;

public interface EmptyMarker {}
