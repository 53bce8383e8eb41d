package app.github.mapping;

/**
 * Gives access to the open helper. OpenHelperWrapper returns its delegate here.
 */
public interface DatabaseProvider {
    i1.b_2 getOpenHelper();
}
