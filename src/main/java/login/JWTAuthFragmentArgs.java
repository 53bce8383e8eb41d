package login;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the JWT login destination (nav graph argument "token").
 */
public final class JWTAuthFragmentArgs implements NavArgs {
    public final String token;

    public JWTAuthFragmentArgs(String token) {
        this.token = token;
    }

    public static JWTAuthFragmentArgs fromBundle(Bundle bundle) {
        return new JWTAuthFragmentArgs(bundle.getString("token"));
    }
}
