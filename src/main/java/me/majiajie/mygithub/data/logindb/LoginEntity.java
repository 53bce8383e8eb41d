package me.majiajie.mygithub.data.logindb;

/**
 * The stored login session: GitHub user id, login name, token (JWT or access token) and the
 * logged-in flag.
 */
public final class LoginEntity {
    public final String id;
    public final String name;
    public final String token;
    public final boolean login;

    public LoginEntity(String id, String name, String token, boolean login) {
        this.id = id;
        this.name = name;
        this.token = token;
        this.login = login;
    }
}
