/*
 * Holds one public static field, loginFooterLambda, set once when the class loads to a Z.a_2 built
 * from the LoginFooterContent singleton, the flag false and a fixed key.
 */
package com.belsavia.smasapp.ui.auth;

public final class AuthSingleLambda {

    public static final AuthSingleLambda INSTANCE = new AuthSingleLambda();
    public static D6.f_2 loginFooterLambda;

    static {
        loginFooterLambda = new Z.a_2(LoginFooterContent.INSTANCE, false, -368193605);
    }
}
