/*
 * Writes a RepoQuery.Repository back into response form field by field, in the index order of
 * RepoQuery.Repository.FIELDS from 0 to 26. Scalars go out directly, custom scalars through
 * writeCustom, the subscription enum as its raw string, and each nested object through a
 * marshaller for its own type, so one marshal call walks the whole repository tree.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Writes the fields of a {@link RepoQuery.Repository} to a response writer.
 */
public class RepositoryMarshaller2 implements ResponseFieldMarshaller {
    public final RepoQuery.Repository repository;

    public RepositoryMarshaller2(RepoQuery.Repository repository) {
        this.repository = repository;
    }

    /**
     * Each index must match the field at that position in RepoQuery.Repository.FIELDS. The casts
     * at indexes 1, 4, 5, 24 and 25 throw ClassCastException if those entries are not custom-type
     * fields.
     */
    @Override public void marshal(final ResponseWriter writer) {
        writer.writeString(RepoQuery.Repository.FIELDS[0], repository.typename);
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Repository.FIELDS[1], repository.id);
        writer.writeString(RepoQuery.Repository.FIELDS[2], repository.name);
        writer.writeString(RepoQuery.Repository.FIELDS[3], repository.description);
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Repository.FIELDS[4], repository.url);
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Repository.FIELDS[5], repository.openGraphImageUrl);
        // owner, stargazers, watchers, pullRequests, issues and repositoryTopics always get a new
        // marshaller, so their values are handed on as they are, without a null check.
        writer.writeObject(RepoQuery.Repository.FIELDS[6], new RepoOwnerMarshaller(repository.owner));
        writer.writeObject(RepoQuery.Repository.FIELDS[7], new RepoStargazersMarshaller(repository.stargazers));
        writer.writeObject(RepoQuery.Repository.FIELDS[8], new RepoWatchersMarshaller(repository.watchers));
        writer.writeInt(RepoQuery.Repository.FIELDS[9], repository.forkCount);
        writer.writeInt(RepoQuery.Repository.FIELDS[10], repository.diskUsage);
        // licenseInfo, parent, languages and defaultBranchRef are checked first: a null value
        // writes the object field as null instead of wrapping it in a marshaller.
        writer.writeObject(RepoQuery.Repository.FIELDS[11], repository.licenseInfo != null ? new RepoLicenseInfoMarshaller(repository.licenseInfo) : null);
        writer.writeObject(RepoQuery.Repository.FIELDS[12], new RepoPullRequestsMarshaller(repository.pullRequests));
        writer.writeObject(RepoQuery.Repository.FIELDS[13], new RepoIssuesMarshaller(repository.issues));
        writer.writeObject(RepoQuery.Repository.FIELDS[14], repository.parent != null ? new RepoParentMarshaller(repository.parent) : null);
        writer.writeObject(RepoQuery.Repository.FIELDS[15], repository.languages != null ? new RepoLanguagesMarshaller(repository.languages) : null);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[16], repository.usesCustomOpenGraphImage);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[17], repository.viewerHasStarred);
        // A set subscription is written as its rawValue string, and a null one as a null string.
        writer.writeString(RepoQuery.Repository.FIELDS[18], repository.viewerSubscription != null ? repository.viewerSubscription.rawValue() : null);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[19], repository.viewerCanSubscribe);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[20], repository.hasWikiEnabled);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[21], repository.hasIssuesEnabled);
        writer.writeBoolean(RepoQuery.Repository.FIELDS[22], repository.isArchived);
        writer.writeObject(RepoQuery.Repository.FIELDS[23], repository.defaultBranchRef != null ? new RepoDefaultBranchRefMarshaller(repository.defaultBranchRef) : null);
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Repository.FIELDS[24], repository.pushedAt);
        writer.writeCustom((ResponseField.CustomTypeField) RepoQuery.Repository.FIELDS[25], repository.createdAt);
        // Topics come last at index 26, so the field count in FIELDS must be at least 27.
        writer.writeObject(RepoQuery.Repository.FIELDS[26], new RepoTopicsMarshaller(repository.repositoryTopics));
    }
}
