/*
 * Marker type for admin events; it declares no members, and QuizOpened implements it.
 */
package com.belsavia.smasapp.ui.admin;

public interface AdminEvent {

}
