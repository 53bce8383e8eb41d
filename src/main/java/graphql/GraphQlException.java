package graphql;

/**
 * The first error message of a GraphQL reply that has errors.
 */
public final class GraphQlException extends RuntimeException {
    public GraphQlException(String message) {
        super(message);
    }
}
