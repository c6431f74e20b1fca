/*
 * Holds one public static field, closeImageIconLambda, set once when the class loads from the
 * CloseImageIconContent singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.common;

public final class PlayerSingleLambda {

    public static final PlayerSingleLambda INSTANCE = new PlayerSingleLambda();
    public static D6.e_2 closeImageIconLambda;

    static {
        closeImageIconLambda = new Z.a_2(CloseImageIconContent.INSTANCE, false, 806205173);
    }
}
