package com.weltabex.shops.event;

/**
 * Asks the login screen to sign in with an account just registered (phone and password).
 */
public class LoginEvent {
    private boolean login;
    private String phone;
    private String password;

    /**
     * login tells the receiver whether to sign in. phone and password are the account to sign in
     * with.
     */
    public LoginEvent(boolean login, String phone, String password) {
        this.login = login;
        this.phone = phone;
        this.password = password;
    }

    public boolean isLogin() {
        return login;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }
}
