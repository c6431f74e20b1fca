/*
 * Marker type for admin screen states, implemented here by the BlankState and InvalidState
 * singletons.
 */
package com.belsavia.smasapp.ui.admin;

public interface AdminState {

}
