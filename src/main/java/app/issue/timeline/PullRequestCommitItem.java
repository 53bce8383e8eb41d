/*
 * Holds a pull-request commit timeline entry as immutable values and reads it from an Apollo
 * response. PullRequestCommitItemMapper reads the typename, id and commit and delegates to
 * CommitMapper, which delegates to AuthorMapper, which delegates to UserMapper, so the mapper
 * nesting mirrors the type nesting. Each type declares a FIELDS array that its mapper reads by
 * index and that marshallers reuse, so the array order acts as a contract. Each type caches its
 * hash code and string form after first use, and marshaller() hands the item to
 * TimelineItemMarshaller2 for writing.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class PullRequestCommitItem {
    /**
     * Order fixes the indexes the mapper reads: 0 typename, 1 id, 2 commit. The false flag marks
     * each field as non-optional, matching the constructor's null checks.
     */
    public final static ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
            ResponseField.forObject("commit", "commit", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public final Commit commit;

    /**
     * Lazily filled caches: transient so serialization skips them, volatile so a value stored by
     * one thread is seen by others.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeCalculated;

    /**
     * Every argument is required: Utils.checkNotNull throws NullPointerException with the given
     * message on null, so an instance never holds a null field and equals and hashCode need no
     * null guards.
     */
    public PullRequestCommitItem(String typename, String id, Commit commit) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.commit = Utils.checkNotNull(commit, "commit == null");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is not final, so
        // a subclass instance with equal fields also compares equal.
        if (o instanceof PullRequestCommitItem) {
            PullRequestCommitItem that = (PullRequestCommitItem) o;
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && this.commit.equals(that.commit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is stored before the flag is set, so a thread that sees the flag also sees the
        // hash; threads racing on first use may each compute it.
        if (!hashCodeCalculated) {
            // Each step multiplies by 1000003 and XORs in the next field's hash, with int overflow
            // wrapping; h starts as 1000003, and field order changes the result.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= commit.hashCode();
            cachedHashCode = h;
            hashCodeCalculated = true;
        }
        return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once on first call from the final fields; a concurrent first call may build it
        // again.
        if (cachedToString == null) {
            cachedToString = "PullRequestCommitItem{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "commit=" + commit
                    + "}";
        }
        return cachedToString;
    }

    /**
     * Commit author as given by the response: user and name may be null, while typename and
     * avatarUrl are required.
     */
    public static class Author {
        /**
         * user (1) and name (2) are marked optional; avatarUrl (3) uses the URI custom type and is
         * read as a String.
         */
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.emptyList())
        };

        public final String typename;

        public final User user;

        public final String name;

        public final String avatarUrl;

        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;

        /**
         * Only typename and avatarUrl are checked; user and name are stored as given, null
         * included.
         */
        public Author(String typename, User user, String name, String avatarUrl) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.user = user;
            this.name = name;
            this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Author) {
                Author that = (Author) o;
                // Nullable fields are equal when both are null; required ones are compared
                // directly because the constructor has already excluded null.
                return this.typename.equals(that.typename)
                        && (this.user == null ? that.user == null : this.user.equals(that.user))
                        && (this.name == null ? that.name == null : this.name.equals(that.name))
                        && this.avatarUrl.equals(that.avatarUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, which keeps two null fields consistent with
                // equals.
                h ^= (user == null) ? 0 : user.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= avatarUrl.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Author{"
                        + "__typename=" + typename + ", "
                        + "user=" + user + ", "
                        + "name=" + name + ", "
                        + "avatarUrl=" + avatarUrl
                        + "}";
            }
            return cachedToString;
        }

        public static final class AuthorMapper implements ResponseFieldMapper<Author> {
            /**
             * Created once per AuthorMapper and reused for every author it reads.
             */
            public final User.UserMapper userMapper = new User.UserMapper();

            @Override
            public Author map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final User user = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userMapper.map(reader);
                    }
                });
                final String name = reader.readString(FIELDS[2]);
                // readCustomType returns what the URI adapter produces; assigning it to a String
                // means any other result type throws ClassCastException here.
                final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new Author(typename, user, name, avatarUrl);
            }
        }
    }

    /**
     * One commit of the entry: author is optional, while typename, committed date and headline are
     * required.
     */
    public static class Commit {
        /**
         * committedDate uses the DATETIME custom type and is read as a java.util.Date; author (1)
         * is the only optional field.
         */
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
                ResponseField.forCustomType("committedDate", "committedDate", null, false, CustomType.DATETIME, Collections.emptyList()),
                ResponseField.forString("messageHeadline", "messageHeadline", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Author author;

        public final Date committedDate;

        public final String messageHeadline;

        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;

        /**
         * author may be null; a missing date or headline from the response makes construction
         * throw NullPointerException.
         */
        public Commit(String typename, Author author, Date committedDate, String messageHeadline) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.author = author;
            this.committedDate = Utils.checkNotNull(committedDate, "committedDate == null");
            this.messageHeadline = Utils.checkNotNull(messageHeadline, "messageHeadline == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Commit) {
                Commit that = (Commit) o;
                return this.typename.equals(that.typename)
                        && (this.author == null ? that.author == null : this.author.equals(that.author))
                        && this.committedDate.equals(that.committedDate)
                        && this.messageHeadline.equals(that.messageHeadline);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null author contributes 0; Date.hashCode is derived from the millisecond time,
                // so commits with equal timestamps hash alike.
                h ^= (author == null) ? 0 : author.hashCode();
                h *= 1000003;
                h ^= committedDate.hashCode();
                h *= 1000003;
                h ^= messageHeadline.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Commit{"
                        + "__typename=" + typename + ", "
                        + "author=" + author + ", "
                        + "committedDate=" + committedDate + ", "
                        + "messageHeadline=" + messageHeadline
                        + "}";
            }
            return cachedToString;
        }

        public static final class CommitMapper implements ResponseFieldMapper<Commit> {
            /**
             * One AuthorMapper per CommitMapper, reused for every commit read.
             */
            public final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

            @Override
            public Commit map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Author author = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Author>() {
                    @Override
                    public Author read(ResponseReader reader) {
                        return authorMapper.map(reader);
                    }
                });
                // Assigned to Date, so the DATETIME adapter must produce a Date or this line
                // throws ClassCastException.
                final Date committedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final String messageHeadline = reader.readString(FIELDS[3]);
                return new Commit(typename, author, committedDate, messageHeadline);
            }
        }
    }

    /**
     * The author's linked account: a typename and login, both checked non-null.
     */
    public static class User {
        public final static ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("login", "login", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String login;

        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeCalculated;

        public User(String typename, String login) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.login = Utils.checkNotNull(login, "login == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                return this.typename.equals(that.typename)
                        && this.login.equals(that.login);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // With field hashes of 5 for typename and 7 for login: 1000003 ^ 5 = 1000006,
                // times 1000003 wraps to -718379950, and ^ 7 gives -718379947.
                h ^= login.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "User{"
                        + "__typename=" + typename + ", "
                        + "login=" + login
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads both strings in FIELDS order; a null login from the response makes the User
         * constructor throw.
         */
        public static final class UserMapper implements ResponseFieldMapper<User> {
            @Override
            public User map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String login = reader.readString(FIELDS[1]);
                return new User(typename, login);
            }
        }
    }

    /**
     * Entry point for reading a whole commit item; it owns the CommitMapper and through it the
     * AuthorMapper and UserMapper, so one instance reuses the whole chain.
     */
    public static final class PullRequestCommitItemMapper implements ResponseFieldMapper<PullRequestCommitItem> {
        public final Commit.CommitMapper commitMapper = new Commit.CommitMapper();

        @Override
        public PullRequestCommitItem map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // The ID custom type is assigned to a String, so its adapter must produce one.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // A null commit here makes the constructor throw, since commit is required.
            final Commit commit = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Commit>() {
                @Override
                public Commit read(ResponseReader reader) {
                    return commitMapper.map(reader);
                }
            });
            return new PullRequestCommitItem(typename, id, commit);
        }
    }

    /**
     * A new marshaller is created on each call around this item, whose fields are final.
     */
    public ResponseFieldMarshaller marshaller() {
        return new TimelineItemMarshaller2(this);
    }
}
