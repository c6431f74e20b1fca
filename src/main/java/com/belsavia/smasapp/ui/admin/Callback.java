/*
 * A single no-argument action, run through invoke and returning nothing.
 */
package com.belsavia.smasapp.ui.admin;

public interface Callback {
    void invoke();
}
