/*
 * Typed object reader that UserIdQuery.Data.DataMapper uses for the user field; it builds the User
 * with that mapper's shared UserMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ReaderFieldDelegate3 implements ResponseReader.ObjectReader<UserIdQuery.User> {

    public final UserIdQuery.Data.DataMapper outer;

    @Override
    public UserIdQuery.User read(ResponseReader reader) {
        return this.outer.userMapper.map(reader);
    }

    public ReaderFieldDelegate3(final UserIdQuery.Data.DataMapper outer) {
        this.outer = outer;
    }
}
