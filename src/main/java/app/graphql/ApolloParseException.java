/*
 * Unchecked exception that carries only a message, so no throws clause is needed.
 */
package app.graphql;

public class ApolloParseException extends RuntimeException {
    public ApolloParseException(String message) {
        super(message);
    }
}
