package login;

import me.majiajie.mygithub.data.logindb.LoginEntity;

/**
 * The login session table: at most one row is stored.
 */
public interface LoginDao {
    LoginEntity getSession();

    void insert(LoginEntity entity);

    void deleteAll();
}
