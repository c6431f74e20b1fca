package com.belsavia.smasapp.ui.admin;

/**
 * Marker type for admin UI events.
 */
public interface AdminEvent {
}
