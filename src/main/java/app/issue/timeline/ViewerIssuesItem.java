/*
 * Represents one issue from the viewer's issue list as an immutable value tree parsed from a
 * GraphQL response. ViewerIssuesItemMapper reads the ten top-level FIELDS in index order and hands
 * the repository, author and comments objects to the nested RepositoryMapper, AuthorMapper and
 * CommentsMapper. RepositoryMapper in turn hands its owner object to OwnerMapper. Each class
 * validates required values in its constructor, compares and hashes by value, and caches its hash
 * and string form after first use. Only author and closedAt may be null, and marshaller() passes
 * the issue to IssueMarshaller for writing.
 */
package app.issue.timeline;

import app.github.model.CustomType;
import app.github.model.IssueState;
import java.util.Collections;
import java.util.Date;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.ResponseField;
import org.jetbrains.annotations.NotNull;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

public class ViewerIssuesItem {

  /**
   * ViewerIssuesItemMapper.map relies on this order and reads the entries by index 0 to 9. Only
   * author and closedAt are declared nullable. state is read as a plain string and converted to
   * IssueState afterwards.
   */
  public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("repository", "repository", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("comments", "comments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("closedAt", "closedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Cached string form, filled on the first toString call and left out of Java serialization
   * because it is transient.
   */
  public transient volatile String $toString;

  public transient volatile int $hash;

  /**
   * Marks $hash as valid; this is needed because 0 is both a legal hash value and the field's
   * default.
   */
  public transient volatile boolean $hashCodeMemoized;

  public final String __typename;

  public final String id;

  public final String title;

  public final Repository repository;

  public final Author author;

  public final Comments comments;

  /**
   * Primitive, so it has no null state and is compared with == in equals.
   */
  public final int number;

  public final Date createdAt;

  /**
   * Null when the response carries no value; equals and hashCode handle that case explicitly.
   */
  public final Date closedAt;

  /**
   * Parsed from the state string in the mapper; never null once constructed.
   */
  public final IssueState state;

  /**
   * Eight values are checked with Utils.checkNotNull in field order and throw a
   * NullPointerException on null. author and closedAt are stored as given, and number needs no
   * check.
   */
  public ViewerIssuesItem(@NotNull String __typename, @NotNull String id, @NotNull String title,
      @NotNull Repository repository, Author author, @NotNull Comments comments, int number,
      @NotNull Date createdAt, Date closedAt, @NotNull IssueState state) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.repository = Utils.checkNotNull(repository, "repository == null");
    this.author = author;
    this.comments = Utils.checkNotNull(comments, "comments == null");
    this.number = number;
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.closedAt = closedAt;
    this.state = Utils.checkNotNull(state, "state == null");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViewerIssuesItem) {
      ViewerIssuesItem that = (ViewerIssuesItem) o;
      // Nested objects compare through their own equals, so two issues are equal only if their
      // repository, owner, author and comment count also match field by field. The author and
      // closedAt terms are null-safe.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.title.equals(that.title)
          && this.repository.equals(that.repository)
          && (this.author == null ? that.author == null : this.author.equals(that.author))
          && this.comments.equals(that.comments)
          && this.number == that.number
          && this.createdAt.equals(that.createdAt)
          && (this.closedAt == null ? that.closedAt == null : this.closedAt.equals(that.closedAt))
          && this.state.equals(that.state);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten rounds of multiplying by 1000003 and then XORing, in field order. number is XORed in as
    // it is, and a null author or closedAt contributes 0. For example, the first round takes h
    // from 1 to 1000003 before the type name's hash is mixed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.repository.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= this.comments.hashCode();
      h *= 1000003;
      h ^= this.number;
      h *= 1000003;
      h ^= this.createdAt.hashCode();
      h *= 1000003;
      h ^= (closedAt == null) ? 0 : closedAt.hashCode();
      h *= 1000003;
      h ^= this.state.hashCode();
      $hash = h;
      $hashCodeMemoized = true;
    }
    return $hash;
  }

  @Override
  public String toString() {
    // Nested values print through their own cached toString, so each object in the tree builds its
    // text only once.
    if ($toString == null) {
      $toString = "ViewerIssuesItem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "repository=" + repository + ", "
          + "author=" + author + ", "
          + "comments=" + comments + ", "
          + "number=" + number + ", "
          + "createdAt=" + createdAt + ", "
          + "closedAt=" + closedAt + ", "
          + "state=" + state
          + "}";
    }
    return $toString;
  }

  /**
   * Owner of a repository, holding a type name and a login, both required; reached through
   * Repository.owner.
   */
  public static class Owner {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hash;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String login;

    public Owner(@NotNull String __typename, @NotNull String login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ViewerIssuesItem.Owner) {
        ViewerIssuesItem.Owner that = (ViewerIssuesItem.Owner) o;
        return this.__typename.equals(that.__typename)
            && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-and-XOR scheme as the outer class, over two fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.login.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Owner{"
            + "__typename=" + __typename + ", "
            + "login=" + login
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the type name and login in FIELDS order and builds the Owner. A missing value makes
     * the constructor throw.
     */
    public static final class OwnerMapper implements ResponseFieldMapper<ViewerIssuesItem.Owner> {
      public ViewerIssuesItem.Owner map(ResponseReader reader) {
        final String __typename = reader.readString(ViewerIssuesItem.Owner.FIELDS[0]);
        final String login = reader.readString(ViewerIssuesItem.Owner.FIELDS[1]);
        return new ViewerIssuesItem.Owner(__typename, login);
      }
    }
  }

  /**
   * Repository the issue belongs to. owner is a required nested object, so every Repository
   * carries an Owner.
   */
  public static class Repository {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("owner", "owner", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hash;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String name;

    public final Owner owner;

    public Repository(@NotNull String __typename, @NotNull String name, @NotNull Owner owner) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.owner = Utils.checkNotNull(owner, "owner == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ViewerIssuesItem.Repository) {
        ViewerIssuesItem.Repository that = (ViewerIssuesItem.Repository) o;
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && this.owner.equals(that.owner);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The owner's own memoized hash feeds into this one, so that hash is computed first if it is
      // not already.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.owner.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Repository{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "owner=" + owner
            + "}";
      }
      return $toString;
    }

    /**
     * Holds one OwnerMapper for reuse across reads. The anonymous ObjectReader below routes the
     * nested owner object to it.
     */
    public static final class RepositoryMapper implements ResponseFieldMapper<ViewerIssuesItem.Repository> {
      public final ViewerIssuesItem.Owner.OwnerMapper ownerMapper = new ViewerIssuesItem.Owner.OwnerMapper();

      public ViewerIssuesItem.Repository map(ResponseReader reader) {
        final String __typename = reader.readString(ViewerIssuesItem.Repository.FIELDS[0]);
        final String name = reader.readString(ViewerIssuesItem.Repository.FIELDS[1]);
        // owner is declared non-null, so a null result here ends in the constructor's
        // NullPointerException.
        final ViewerIssuesItem.Owner owner = reader.readObject(ViewerIssuesItem.Repository.FIELDS[2], new ResponseReader.ObjectReader<ViewerIssuesItem.Owner>() {
          public ViewerIssuesItem.Owner read(ResponseReader reader) {
            return RepositoryMapper.this.ownerMapper.map(reader);
          }
        });
        return new ViewerIssuesItem.Repository(__typename, name, owner);
      }
    }
  }

  /**
   * Issue author: type name, avatar URI and login, all required within the object, though the
   * author itself is optional on the issue.
   */
  public static class Author {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("avatarUrl", "avatarUrl", null, false, CustomType.URI, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("login", "login", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hash;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    public final String avatarUrl;

    public final String login;

    public Author(@NotNull String __typename, @NotNull String avatarUrl, @NotNull String login) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatarUrl = Utils.checkNotNull(avatarUrl, "avatarUrl == null");
      this.login = Utils.checkNotNull(login, "login == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ViewerIssuesItem.Author) {
        ViewerIssuesItem.Author that = (ViewerIssuesItem.Author) o;
        return this.__typename.equals(that.__typename)
            && this.avatarUrl.equals(that.avatarUrl)
            && this.login.equals(that.login);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.avatarUrl.hashCode();
        h *= 1000003;
        h ^= this.login.hashCode();
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
            + "__typename=" + __typename + ", "
            + "avatarUrl=" + avatarUrl + ", "
            + "login=" + login
            + "}";
      }
      return $toString;
    }

    /**
     * Reads the three Author fields by index. avatarUrl comes through the URI custom type and is
     * assigned as a String.
     */
    public static final class AuthorMapper implements ResponseFieldMapper<ViewerIssuesItem.Author> {
      public ViewerIssuesItem.Author map(ResponseReader reader) {
        final String __typename = reader.readString(ViewerIssuesItem.Author.FIELDS[0]);
        final String avatarUrl = reader.readCustomType((ResponseField.CustomTypeField) ViewerIssuesItem.Author.FIELDS[1]);
        final String login = reader.readString(ViewerIssuesItem.Author.FIELDS[2]);
        return new ViewerIssuesItem.Author(__typename, avatarUrl, login);
      }
    }
  }

  /**
   * Comment summary that holds only the type name and totalCount.
   */
  public static class Comments {
    public static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public transient volatile String $toString;

    public transient volatile int $hash;

    public transient volatile boolean $hashCodeMemoized;

    public final String __typename;

    /**
     * A primitive count, so hashing XORs it in directly: for totalCount 5 the last step is h ^ 5.
     */
    public final int totalCount;

    public Comments(@NotNull String __typename, int totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two summaries match when their type name and totalCount are equal.
      if (o instanceof ViewerIssuesItem.Comments) {
        ViewerIssuesItem.Comments that = (ViewerIssuesItem.Comments) o;
        return this.__typename.equals(that.__typename)
            && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.totalCount;
        $hash = h;
        $hashCodeMemoized = true;
      }
      return $hash;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comments{"
            + "__typename=" + __typename + ", "
            + "totalCount=" + totalCount
            + "}";
      }
      return $toString;
    }

    public static final class CommentsMapper implements ResponseFieldMapper<ViewerIssuesItem.Comments> {
      public ViewerIssuesItem.Comments map(ResponseReader reader) {
        final String __typename = reader.readString(ViewerIssuesItem.Comments.FIELDS[0]);
        // The result of readInt is unboxed into an int, so a null from the reader would throw here
        // rather than reach the constructor.
        final int totalCount = reader.readInt(ViewerIssuesItem.Comments.FIELDS[1]);
        return new ViewerIssuesItem.Comments(__typename, totalCount);
      }
    }
  }

  /**
   * The three child mappers are created once per ViewerIssuesItemMapper and reused for every issue
   * it reads.
   */
  public static final class ViewerIssuesItemMapper implements ResponseFieldMapper<ViewerIssuesItem> {
    public final ViewerIssuesItem.Repository.RepositoryMapper repositoryMapper = new ViewerIssuesItem.Repository.RepositoryMapper();

    public final ViewerIssuesItem.Author.AuthorMapper authorMapper = new ViewerIssuesItem.Author.AuthorMapper();

    public final ViewerIssuesItem.Comments.CommentsMapper commentsMapper = new ViewerIssuesItem.Comments.CommentsMapper();

    public ViewerIssuesItem map(ResponseReader reader) {
      final String __typename = reader.readString(ViewerIssuesItem.FIELDS[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) ViewerIssuesItem.FIELDS[1]);
      final String title = reader.readString(ViewerIssuesItem.FIELDS[2]);
      // Repository is required, so RepositoryMapper's result, including its nested owner, must be
      // non-null for construction to succeed.
      final ViewerIssuesItem.Repository repository = reader.readObject(ViewerIssuesItem.FIELDS[3], new ResponseReader.ObjectReader<ViewerIssuesItem.Repository>() {
        public ViewerIssuesItem.Repository read(ResponseReader reader) {
          return ViewerIssuesItemMapper.this.repositoryMapper.map(reader);
        }
      });
      // author is nullable, so a null here passes through unchecked to the constructor.
      final ViewerIssuesItem.Author author = reader.readObject(ViewerIssuesItem.FIELDS[4], new ResponseReader.ObjectReader<ViewerIssuesItem.Author>() {
        public ViewerIssuesItem.Author read(ResponseReader reader) {
          return ViewerIssuesItemMapper.this.authorMapper.map(reader);
        }
      });
      // Comments is required like repository; only its type name and totalCount are read.
      final ViewerIssuesItem.Comments comments = reader.readObject(ViewerIssuesItem.FIELDS[5], new ResponseReader.ObjectReader<ViewerIssuesItem.Comments>() {
        public ViewerIssuesItem.Comments read(ResponseReader reader) {
          return ViewerIssuesItemMapper.this.commentsMapper.map(reader);
        }
      });
      // Unboxed into a primitive, as with totalCount, so a null would throw a
      // NullPointerException.
      final int number = reader.readInt(ViewerIssuesItem.FIELDS[6]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) ViewerIssuesItem.FIELDS[7]);
      // closedAt is the nullable DATETIME field, so a null is kept as it is.
      final Date closedAt = reader.readCustomType((ResponseField.CustomTypeField) ViewerIssuesItem.FIELDS[8]);
      final IssueState state;
      // state arrives as text. A null string gives a null state, which the constructor then
      // rejects. Any other string is converted by IssueState.safeValueOf.
      String state$string = reader.readString(ViewerIssuesItem.FIELDS[9]);
      state = state$string != null ? IssueState.safeValueOf(state$string) : null;
      return new ViewerIssuesItem(__typename, id, title, repository, author, comments, number, createdAt, closedAt, state);
    }
  }

  /**
   * Each call builds a new IssueMarshaller for this issue.
   */
  public ResponseFieldMarshaller marshaller() {
    return new IssueMarshaller(this);
  }
}
