/*
 * Writes a RepoItem.PrimaryLanguage in the order of its FIELDS: type name, color, name. Color is
 * declared nullable there and is handed to the writer as is, so it may be null.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class PrimaryLanguageMarshaller implements ResponseFieldMarshaller {
    public final RepoItem.PrimaryLanguage item;

    public PrimaryLanguageMarshaller(RepoItem.PrimaryLanguage item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(RepoItem.PrimaryLanguage.FIELDS[0], item.__typename);
        writer.writeString(RepoItem.PrimaryLanguage.FIELDS[1], item.color);
        writer.writeString(RepoItem.PrimaryLanguage.FIELDS[2], item.name);
    }
}
