package com.belsavia.smasapp.ui.tools;

/** Navigation destinations of the tools screens. */
public interface Route {

}
