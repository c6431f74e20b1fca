/*
 * Holds five public static fields, each set once when the class loads to a new Z.a_2 built from a
 * content singleton, the flag false and a fixed int key; INSTANCE is a separate singleton that the
 * fields don't depend on.
 */
package com.belsavia.smasapp.ui.auth;

public final class AuthLambdas {

    public static final AuthLambdas INSTANCE = new AuthLambdas();
    public static D6.f_2 changeAccountLambda;
    public static D6.f_2 cancelLambda;
    /**
     * Fields typed D6.f_2 and D6.e_2 both receive a Z.a_2, so Z.a_2 must be assignable to both
     * types; changing a field's type must keep that true.
     */
    public static D6.e_2 groupMenuToggleLambda;
    public static D6.e_2 accountSetupLambda;
    public static D6.f_2 signInLambda;

    static {
        changeAccountLambda = new Z.a_2(ChangeAccountButtonContent.INSTANCE, false, -2042566482);
        cancelLambda = new Z.a_2(CancelButtonContent.INSTANCE, false, -2056960208);
        groupMenuToggleLambda = new Z.a_2(GroupMenuToggleHandler.INSTANCE, false, 1952333813);
        accountSetupLambda = new Z.a_2(AccountSetupButtonContent.INSTANCE, false, -202346698);
        signInLambda = new Z.a_2(SignInButtonContent.INSTANCE, false, -2014419687);
    }
}
