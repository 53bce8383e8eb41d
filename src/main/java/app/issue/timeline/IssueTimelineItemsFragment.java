/*
 * Reads the timelineItems part of a GraphQL response into Java value objects through Apollo's
 * ResponseReader, and can write timeline nodes back out through ResponseWriter.
 * IssueTimelineItemsFragment.Mapper reads __typename and a paged timelineItems object whose
 * arguments are bound to the pageSize and endCursor operation variables. TimelineItems.Mapper then
 * reads the node list and a PageInfo cursor block, sending each node through TimelineItem.Mapper.
 * That mapper probes fourteen type-conditioned fragments in a fixed order, returns the first
 * wrapper that matches, and otherwise falls back to AsIssueTimelineItems. Every value class caches
 * its toString and hashCode on first use, so those results assume the final fields and anything
 * they reference stay unchanged.
 */
package app.issue.timeline;

import com.apollographql.apollo.api.ResponseField;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Root value of the fragment: the object's __typename plus one page of its timeline. Both values
 * are required.
 */
public class IssueTimelineItemsFragment {
  /**
   * Field descriptors that Mapper reads by index: [0] is __typename and [1] is timelineItems. The
   * static block fills this array, so the indexes used in map must stay in step with the order
   * built there.
   */
  public static final ResponseField[] fields;

  static {
    // Argument map for timelineItems. LinkedHashMap keeps first ahead of after when the map is
    // iterated. Each value is itself a map whose kind Variable makes Apollo take the argument from
    // the named operation variable instead of a literal, so page size and start cursor come from
    // pageSize and endCursor when the query runs.
    Map<String, Object> arguments = new LinkedHashMap<>(2);
    Map<String, Object> firstArgument = new LinkedHashMap<>(2);
    firstArgument.put("kind", "Variable");
    firstArgument.put("variableName", "pageSize");
    // Wrapped as unmodifiable so the shared static descriptor cannot be changed through this map
    // after class initialisation.
    arguments.put("first", Collections.unmodifiableMap(firstArgument));
    Map<String, Object> afterArgument = new LinkedHashMap<>(2);
    afterArgument.put("kind", "Variable");
    afterArgument.put("variableName", "endCursor");
    arguments.put("after", Collections.unmodifiableMap(afterArgument));
    // Both descriptors pass false as the optional flag. The constructor enforces the same rule
    // with checkNotNull, so a response lacking either value fails when the object is built.
    fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("timelineItems", "timelineItems", Collections.unmodifiableMap(arguments), false,
            Collections.<ResponseField.Condition>emptyList())
    };
  }

  /**
   * GraphQL __typename of the object the fragment was read from; never null after construction.
   */
  public final String typename;

  /**
   * The page of timeline nodes with its paging info; never null after construction.
   */
  public final TimelineItems timelineItems;

  /**
   * Built lazily by toString. Being transient keeps it out of Java serialization, and being
   * volatile lets a string published by one thread be seen by others.
   */
  public transient volatile String cachedString;

  /**
   * Holds the hash only once hashCalculated is true; before that its value is meaningless.
   */
  public transient volatile int cachedHash;

  /**
   * Written after cachedHash. Because both fields are volatile, a thread that reads true here also
   * sees the finished hash.
   */
  public transient volatile boolean hashCalculated;

  /**
   * Throws a NullPointerException whose message names the field if typename or timelineItems is
   * null, so every instance carries both.
   */
  public IssueTimelineItemsFragment(String typename, TimelineItems timelineItems) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.timelineItems = Utils.checkNotNull(timelineItems, "timelineItems == null");
  }

  /**
   * Creates its child mapper once and reuses it for every map call made on this Mapper instance.
   */
  public static final class Mapper implements ResponseFieldMapper<IssueTimelineItemsFragment> {
    public final TimelineItems.Mapper timelineItemsMapper = new TimelineItems.Mapper();

    @Override
    public IssueTimelineItemsFragment map(ResponseReader reader) {
      // Reads in descriptor order: the plain __typename string first, then the nested object.
      final String typename = reader.readString(fields[0]);
      // readObject gives this callback a reader scoped to the timelineItems object, so the nested
      // mapper sees only that object's fields and not the outer ones.
      final TimelineItems timelineItems = reader.readObject(fields[1], new ResponseReader.ObjectReader<TimelineItems>() {
        @Override
        public TimelineItems read(ResponseReader reader) {
          return timelineItemsMapper.map(reader);
        }
      });
      // A null for either value, such as a response without timelineItems, fails here in the
      // constructor rather than later in use.
      return new IssueTimelineItemsFragment(typename, timelineItems);
    }
  }

  @Override
  public String toString() {
    // If two threads race here, both build the same text from the same final fields, and either
    // result may be kept.
    if (cachedString == null) {
      cachedString = "IssueTimelineItemsFragment{"
        + "__typename=" + typename + ", "
        + "timelineItems=" + timelineItems
        + "}";
    }
    return cachedString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses an identity shortcut, then compares typename and timelineItems by value. No null checks
    // are needed because the constructor forbids nulls.
    if (o instanceof IssueTimelineItemsFragment) {
      IssueTimelineItemsFragment that = (IssueTimelineItemsFragment) o;
      return this.typename.equals(that.typename)
       && this.timelineItems.equals(that.timelineItems);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses multiply-then-XOR mixing with 1000003, and int overflow wraps silently. Example with a
    // typename whose hash is 65: 1 * 1000003 = 1000003, then 1000003 ^ 65 = 999938. That value is
    // multiplied by 1000003 again, wrapping, before timelineItems.hashCode() is XORed in.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= timelineItems.hashCode();
      // cachedHash is stored before the flag is set, so no reader can see the flag without the
      // value.
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  /**
   * One page of timeline nodes and its paging data. nodes may be null, because its descriptor is
   * optional and the constructor does not check it. typename and pageInfo may not be null.
   */
  public static class TimelineItems {
    /**
     * Index order matches map: [0] __typename, [1] the nodes list, [2] the pageInfo object. Unlike
     * the parent's timelineItems field, none of these take arguments.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL __typename of the page object; null-checked in the constructor.
     */
    public final String typename;

    /**
     * A list of nodes.
     */
    public final List<TimelineItem> nodes;

    /**
     * Information to aid in pagination.
     */
    public final PageInfo pageInfo;

    /**
     * Same lazy caches as the outer class. Here the cached string and hash also cover every node
     * in the list.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * typename and pageInfo are required, and nodes is stored as given.
     */
    public TimelineItems(String typename, List<TimelineItem> nodes, PageInfo pageInfo) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The list reference is kept as passed. Because the hash and string are cached on first use,
      // the list should not be modified afterwards.
      this.nodes = nodes;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    }

    /**
     * Owns one node mapper and one page-info mapper, created once and used for every page this
     * instance maps.
     */
    public static final class Mapper implements ResponseFieldMapper<TimelineItems> {
      public final TimelineItem.Mapper timelineItemMapper = new TimelineItem.Mapper();

      public final PageInfo.Mapper pageInfoMapper = new PageInfo.Mapper();

      @Override
      public TimelineItems map(ResponseReader reader) {
        // Reads fields in descriptor order: typename, then nodes, then pageInfo.
        final String typename = reader.readString(fields[0]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // dispatched through TimelineItem.Mapper, so the list holds one wrapper per node in
        // response order. A null nodes value is accepted by the constructor.
        final List<TimelineItem> nodes = reader.readList(fields[1], new ResponseReader.ListReader<TimelineItem>() {
          @Override
          public TimelineItem read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TimelineItem>() {
              @Override
              public TimelineItem read(ResponseReader reader) {
                return timelineItemMapper.map(reader);
              }
            });
          }
        });
        // PageInfo.Mapper runs on a reader scoped to the pageInfo object. Because the descriptor
        // is non-optional and the constructor checks it, a missing pageInfo fails construction.
        final PageInfo pageInfo = reader.readObject(fields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        return new TimelineItems(typename, nodes, pageInfo);
      }
    }

    @Override
    public String toString() {
      // Embeds the whole nodes list through List.toString, so a large page gives a long string. It
      // is cached after the first call.
      if (cachedString == null) {
        cachedString = "TimelineItems{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes + ", "
          + "pageInfo=" + pageInfo
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimelineItems) {
        TimelineItems that = (TimelineItems) o;
        // nodes is compared null-safely because it may be null. Two null lists are equal, but a
        // null list and an empty list are not.
        return this.typename.equals(that.typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in three values. A null nodes contributes 0, while an empty List hashes to 1 by the
      // List contract, so the hash keeps the two cases apart just as equals does.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (nodes == null) ? 0 : nodes.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }
  }

  /**
   * Cursor block for forward paging. endCursor may be null, and hasNextPage is a primitive, so it
   * always holds true or false.
   */
  public static class PageInfo {
    /**
     * Read by index in map: [0] __typename and [1] endCursor as strings, [2] hasNextPage as a
     * boolean. Only endCursor is marked optional.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL __typename of the page-info object; null-checked in the constructor.
     */
    public final String typename;

    /**
     * When paginating forwards, the cursor to continue.
     */
    public final String endCursor;

    /**
     * When paginating forwards, are there more items?
     */
    public final boolean hasNextPage;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * Only typename is null-checked. endCursor is stored as given, including null.
     */
    public PageInfo(String typename, String endCursor, boolean hasNextPage) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // endCursor may come back null, and that null is stored unchanged.
        final String endCursor = reader.readString(fields[1]);
        // readBoolean returns a Boolean that is unboxed into the primitive local, so a null
        // hasNextPage in the response would throw a NullPointerException here.
        final boolean hasNextPage = reader.readBoolean(fields[2]);
        return new PageInfo(typename, endCursor, hasNextPage);
      }
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // endCursor is compared null-safely: two null cursors are equal, and a null cursor never
        // equals a non-null one.
        return this.typename.equals(that.typename)
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null endCursor adds 0, so this XOR step leaves the value exactly as the previous
        // multiply produced it.
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag changes the final
        // value in both cases.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }
  }

  /**
   * Common type of all fifteen node wrappers produced by TimelineItem.Mapper. Besides the type
   * itself, its only operation is supplying a marshaller that writes the node back through a
   * ResponseWriter.
   */
  public interface TimelineItem {
    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete wrapper for one timeline node by probing typed fragments in array order.
     * It holds one wrapper mapper per candidate type.
     */
    final class Mapper implements ResponseFieldMapper<TimelineItem> {
      /**
       * Fourteen fragment descriptors, each restricted by a type condition to one GraphQL type
       * name. Indexes 0 to 13 pair by position with the readFragment calls in map, so reordering
       * this array without reordering map would pair a condition with the wrong wrapper mapper.
       */
      public static final ResponseField[] possibleTypes = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                  ResponseField.Condition.typeCondition(new String[] {
                      "IssueComment"
                  })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "RenamedTitleEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "LabeledEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "UnlabeledEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "ReopenedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "ClosedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "MilestonedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "DemilestonedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "PinnedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "UnpinnedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "AssignedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "UnassignedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "LockedEvent"
              })
          })),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {
                  "UnlockedEvent"
              })
          }))
      };

      /**
       * One mapper per candidate wrapper. Each is created with this Mapper and reused for every
       * node it maps.
       */
      public final AsIssueComment.Mapper issueCommentMapper = new AsIssueComment.Mapper();

      public final AsRenamedTitleEvent.Mapper renamedTitleEventMapper = new AsRenamedTitleEvent.Mapper();

      public final AsLabeledEvent.Mapper labeledEventMapper = new AsLabeledEvent.Mapper();

      public final AsUnlabeledEvent.Mapper unlabeledEventMapper = new AsUnlabeledEvent.Mapper();

      public final AsReopenedEvent.Mapper reopenedEventMapper = new AsReopenedEvent.Mapper();

      public final AsClosedEvent.Mapper closedEventMapper = new AsClosedEvent.Mapper();

      public final AsMilestonedEvent.Mapper milestonedEventMapper = new AsMilestonedEvent.Mapper();

      public final AsDemilestonedEvent.Mapper demilestonedEventMapper = new AsDemilestonedEvent.Mapper();

      public final AsPinnedEvent.Mapper pinnedEventMapper = new AsPinnedEvent.Mapper();

      public final AsUnpinnedEvent.Mapper unpinnedEventMapper = new AsUnpinnedEvent.Mapper();

      public final AsAssignedEvent.Mapper assignedEventMapper = new AsAssignedEvent.Mapper();

      public final AsUnassignedEvent.Mapper unassignedEventMapper = new AsUnassignedEvent.Mapper();

      public final AsLockedEvent.Mapper lockedEventMapper = new AsLockedEvent.Mapper();

      public final AsUnlockedEvent.Mapper unlockedEventMapper = new AsUnlockedEvent.Mapper();

      /**
       * Fallback mapper used when no type condition matched. It reads only __typename.
       */
      public final AsIssueTimelineItems.Mapper asIssueTimelineItemsMapper = new AsIssueTimelineItems.Mapper();

      @Override
      public TimelineItem map(ResponseReader reader) {
        // readFragment returns null when the node's __typename does not satisfy the descriptor's
        // type condition. Each null moves on to the next candidate, and the first non-null wrapper
        // is returned. Example: a node typed ClosedEvent gets null at indexes 0 to 4 and returns
        // an AsClosedEvent at index 5.
        final AsIssueComment issueComment = reader.readFragment(possibleTypes[0], new ResponseReader.ObjectReader<AsIssueComment>() {
          @Override
          public AsIssueComment read(ResponseReader reader) {
            return issueCommentMapper.map(reader);
          }
        });
        if (issueComment != null) {
          return issueComment;
        }
        final AsRenamedTitleEvent renamedTitleEvent = reader.readFragment(possibleTypes[1], new ResponseReader.ObjectReader<AsRenamedTitleEvent>() {
          @Override
          public AsRenamedTitleEvent read(ResponseReader reader) {
            return renamedTitleEventMapper.map(reader);
          }
        });
        if (renamedTitleEvent != null) {
          return renamedTitleEvent;
        }
        final AsLabeledEvent labeledEvent = reader.readFragment(possibleTypes[2], new ResponseReader.ObjectReader<AsLabeledEvent>() {
          @Override
          public AsLabeledEvent read(ResponseReader reader) {
            return labeledEventMapper.map(reader);
          }
        });
        if (labeledEvent != null) {
          return labeledEvent;
        }
        final AsUnlabeledEvent unlabeledEvent = reader.readFragment(possibleTypes[3], new ResponseReader.ObjectReader<AsUnlabeledEvent>() {
          @Override
          public AsUnlabeledEvent read(ResponseReader reader) {
            return unlabeledEventMapper.map(reader);
          }
        });
        if (unlabeledEvent != null) {
          return unlabeledEvent;
        }
        final AsReopenedEvent reopenedEvent = reader.readFragment(possibleTypes[4], new ResponseReader.ObjectReader<AsReopenedEvent>() {
          @Override
          public AsReopenedEvent read(ResponseReader reader) {
            return reopenedEventMapper.map(reader);
          }
        });
        if (reopenedEvent != null) {
          return reopenedEvent;
        }
        final AsClosedEvent closedEvent = reader.readFragment(possibleTypes[5], new ResponseReader.ObjectReader<AsClosedEvent>() {
          @Override
          public AsClosedEvent read(ResponseReader reader) {
            return closedEventMapper.map(reader);
          }
        });
        if (closedEvent != null) {
          return closedEvent;
        }
        final AsMilestonedEvent milestonedEvent = reader.readFragment(possibleTypes[6], new ResponseReader.ObjectReader<AsMilestonedEvent>() {
          @Override
          public AsMilestonedEvent read(ResponseReader reader) {
            return milestonedEventMapper.map(reader);
          }
        });
        if (milestonedEvent != null) {
          return milestonedEvent;
        }
        final AsDemilestonedEvent demilestonedEvent = reader.readFragment(possibleTypes[7], new ResponseReader.ObjectReader<AsDemilestonedEvent>() {
          @Override
          public AsDemilestonedEvent read(ResponseReader reader) {
            return demilestonedEventMapper.map(reader);
          }
        });
        if (demilestonedEvent != null) {
          return demilestonedEvent;
        }
        final AsPinnedEvent pinnedEvent = reader.readFragment(possibleTypes[8], new ResponseReader.ObjectReader<AsPinnedEvent>() {
          @Override
          public AsPinnedEvent read(ResponseReader reader) {
            return pinnedEventMapper.map(reader);
          }
        });
        if (pinnedEvent != null) {
          return pinnedEvent;
        }
        final AsUnpinnedEvent unpinnedEvent = reader.readFragment(possibleTypes[9], new ResponseReader.ObjectReader<AsUnpinnedEvent>() {
          @Override
          public AsUnpinnedEvent read(ResponseReader reader) {
            return unpinnedEventMapper.map(reader);
          }
        });
        if (unpinnedEvent != null) {
          return unpinnedEvent;
        }
        final AsAssignedEvent assignedEvent = reader.readFragment(possibleTypes[10], new ResponseReader.ObjectReader<AsAssignedEvent>() {
          @Override
          public AsAssignedEvent read(ResponseReader reader) {
            return assignedEventMapper.map(reader);
          }
        });
        if (assignedEvent != null) {
          return assignedEvent;
        }
        final AsUnassignedEvent unassignedEvent = reader.readFragment(possibleTypes[11], new ResponseReader.ObjectReader<AsUnassignedEvent>() {
          @Override
          public AsUnassignedEvent read(ResponseReader reader) {
            return unassignedEventMapper.map(reader);
          }
        });
        if (unassignedEvent != null) {
          return unassignedEvent;
        }
        final AsLockedEvent lockedEvent = reader.readFragment(possibleTypes[12], new ResponseReader.ObjectReader<AsLockedEvent>() {
          @Override
          public AsLockedEvent read(ResponseReader reader) {
            return lockedEventMapper.map(reader);
          }
        });
        if (lockedEvent != null) {
          return lockedEvent;
        }
        final AsUnlockedEvent unlockedEvent = reader.readFragment(possibleTypes[13], new ResponseReader.ObjectReader<AsUnlockedEvent>() {
          @Override
          public AsUnlockedEvent read(ResponseReader reader) {
            return unlockedEventMapper.map(reader);
          }
        });
        if (unlockedEvent != null) {
          return unlockedEvent;
        }
        // Reached only when all fourteen probes returned null, for example for a node type not
        // listed in possibleTypes. Such a node is kept as a typename-only AsIssueTimelineItems
        // rather than dropped or causing a failure.
        return asIssueTimelineItemsMapper.map(reader);
      }
    }
  }

  /**
   * Wrapper chosen when the node matches AssignedEvent (probe index 10). It holds the node's
   * __typename and a Fragments holder carrying the IssueAssignedItem data.
   */
  public static class AsAssignedEvent implements TimelineItem {
    /**
     * Both entries describe __typename. map reads and marshal writes through index 0, so the
     * typename goes in and out under the same descriptor.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Holder for the reusable fragment read from the same node. Mapper always fills it.
     */
    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * Only typename is null-checked. fragments must still be non-null for marshal, equals and
     * hashCode, which dereference it; Mapper always passes a freshly built Fragments.
     */
    public AsAssignedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    /**
     * Reads the typename, then hands the same reader, not a nested one, to Fragments.Mapper, so
     * the fragment is read from this node's own fields.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAssignedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsAssignedEvent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsAssignedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Returns a new marshaller on each call. It writes the typename through fields[0], then
      // merges IssueAssignedItem's own output into the same object through writeFragment,
      // mirroring how map read the node.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeFragment(fragments.issueAssignedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The nested toString calls make the result read as AsAssignedEvent{__typename=...,
      // fragments=Fragments{issueAssignedItem=...}}.
      if (cachedString == null) {
        cachedString = "AsAssignedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAssignedEvent) {
        AsAssignedEvent that = (AsAssignedEvent) o;
        // True only for another AsAssignedEvent with equal typename and fragments. A wrapper of a
        // different event class never compares equal, even with matching data, because the
        // instanceof test fails.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same two-step mix as the outer class. With a typename hash of 65, the first step
      // gives 1000003 ^ 65 = 999938 before the fragments hash is folded in.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    /**
     * Wraps the IssueAssignedItem fragment. Its constructor rejects null, so a node whose fragment
     * read produced nothing fails at construction.
     */
    public static class Fragments {
      public final IssueAssignedItem issueAssignedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      /**
       * Throws a NullPointerException with the message issueAssignedItem == null when given null.
       */
      public Fragments(IssueAssignedItem issueAssignedItem) {
        this.issueAssignedItem = Utils.checkNotNull(issueAssignedItem, "issueAssignedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueAssignedItem=" + issueAssignedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueAssignedItem.equals(that.issueAssignedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueAssignedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor with an empty condition list. Unlike the probes in
         * TimelineItem.Mapper, it is not filtered by type and is read whenever this mapper runs.
         */
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Nested mapper declared by IssueAssignedItem; created once per Fragments.Mapper and
         * reused.
         */
        public final IssueAssignedItem.IssueAssignedItemMapper issueAssignedItemMapper = new IssueAssignedItem.IssueAssignedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the nested mapper against this node's data. A null result makes the
          // following constructor throw.
          final IssueAssignedItem issueAssignedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueAssignedItem>() {
            @Override
            public IssueAssignedItem read(ResponseReader reader) {
              return issueAssignedItemMapper.map(reader);
            }
          });
          return new Fragments(issueAssignedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching LockedEvent, the probe at index 12. It has the same shape as the
   * other event wrappers, with an IssueLockedItem inside its Fragments.
   */
  public static class AsLockedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments is stored unchecked. equals below calls fragments.equals, so an instance built by
     * hand needs a non-null value.
     */
    public AsLockedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLockedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsLockedEvent map(ResponseReader reader) {
        // The typename comes from this class's fields[0], not from the probe descriptor that
        // selected the wrapper.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsLockedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // The marshaller writes exactly two things: the typename string, and whatever
      // IssueLockedItem's marshaller writes into the same object.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeFragment(fragments.issueLockedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsLockedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLockedEvent) {
        AsLockedEvent that = (AsLockedEvent) o;
        // Typename and fragments must both match. The Fragments comparison in turn compares the
        // IssueLockedItem values.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueLockedItem issueLockedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueLockedItem issueLockedItem) {
        // Fails with a NullPointerException naming issueLockedItem if the fragment read produced
        // null.
        this.issueLockedItem = Utils.checkNotNull(issueLockedItem, "issueLockedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueLockedItem=" + issueLockedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueLockedItem.equals(that.issueLockedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueLockedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueLockedItem.IssueLockedItemMapper issueLockedItemMapper = new IssueLockedItem.IssueLockedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader passed to the callback is positioned on the same node, letting the nested
          // mapper read fields that sit beside __typename.
          final IssueLockedItem issueLockedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueLockedItem>() {
            @Override
            public IssueLockedItem read(ResponseReader reader) {
              return issueLockedItemMapper.map(reader);
            }
          });
          return new Fragments(issueLockedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching UnlockedEvent, the probe at index 13 and the last one before the
   * fallback.
   */
  public static class AsUnlockedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsUnlockedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlockedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnlockedEvent map(ResponseReader reader) {
        // Reads in the same order that marshal writes: typename first, then the IssueUnlockedItem
        // fragment.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsUnlockedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's marshaller writes its fields into the node object being written, not
          // under a separate key.
          writer.writeFragment(fragments.issueUnlockedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsUnlockedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnlockedEvent) {
        AsUnlockedEvent that = (AsUnlockedEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the typename and fragments hashes. Instances that are equal give equal hashes
      // because equals compares exactly these two values.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueUnlockedItem issueUnlockedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnlockedItem issueUnlockedItem) {
        this.issueUnlockedItem = Utils.checkNotNull(issueUnlockedItem, "issueUnlockedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueUnlockedItem=" + issueUnlockedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnlockedItem.equals(that.issueUnlockedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Mixes a single term: the result is 1000003 XOR the item's hash. For example, an item
        // hash of 0 gives 1000003.
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnlockedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper class declared on IssueUnlockedItem. Each wrapper's Fragments.Mapper names the
         * mapper of its own item type, so these lines differ from wrapper to wrapper.
         */
        public final IssueUnlockedItem.IssueUnlockedItemMapper issueUnlockedItemMapper = new IssueUnlockedItem.IssueUnlockedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final IssueUnlockedItem issueUnlockedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnlockedItem>() {
            @Override
            public IssueUnlockedItem read(ResponseReader reader) {
              return issueUnlockedItemMapper.map(reader);
            }
          });
          return new Fragments(issueUnlockedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching ClosedEvent (probe index 5). A node reaches this check only after
   * the comment, rename, label, unlabel and reopen probes returned null.
   */
  public static class AsClosedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsClosedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsClosedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsClosedEvent map(ResponseReader reader) {
        // This is the node's actual __typename, for example ClosedEvent when the probe at index 5
        // matched.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsClosedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // writeFragment receives IssueClosedItem's marshaller, so the closed-item fields are
          // written into this node's object alongside the typename.
          writer.writeFragment(fragments.issueClosedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsClosedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsClosedEvent) {
        AsClosedEvent that = (AsClosedEvent) o;
        // No null guard on fragments. Instances produced by Mapper always have one.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueClosedItem issueClosedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueClosedItem issueClosedItem) {
        this.issueClosedItem = Utils.checkNotNull(issueClosedItem, "issueClosedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueClosedItem=" + issueClosedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueClosedItem.equals(that.issueClosedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueClosedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper class declared on IssueClosedItem for its data; instantiated once and reused for
         * each node this Fragments.Mapper reads.
         */
        public final IssueClosedItem.ClosedItemMapper issueClosedItemMapper = new IssueClosedItem.ClosedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The unconditioned descriptor means this read is attempted for every AsClosedEvent
          // node.
          final IssueClosedItem issueClosedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueClosedItem>() {
            @Override
            public IssueClosedItem read(ResponseReader reader) {
              return issueClosedItemMapper.map(reader);
            }
          });
          return new Fragments(issueClosedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching ReopenedEvent (probe index 4).
   */
  public static class AsReopenedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsReopenedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fragments is the only field the constructor leaves unchecked. String concatenation in
      // toString copes with null, but marshal, equals and hashCode do not.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsReopenedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsReopenedEvent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsReopenedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The typename is written first, then the IssueReopenedItem output, matching the order
          // in which map reads them.
          writer.writeFragment(fragments.issueReopenedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The cached string includes IssueReopenedItem's own toString, evaluated when this string
        // is first built.
        cachedString = "AsReopenedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsReopenedEvent) {
        AsReopenedEvent that = (AsReopenedEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueReopenedItem issueReopenedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueReopenedItem issueReopenedItem) {
        // A null issueReopenedItem is rejected with a NullPointerException carrying the field
        // name.
        this.issueReopenedItem = Utils.checkNotNull(issueReopenedItem, "issueReopenedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueReopenedItem=" + issueReopenedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueReopenedItem.equals(that.issueReopenedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueReopenedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueReopenedItem.IssueReopenedItemMapper issueReopenedItemMapper = new IssueReopenedItem.IssueReopenedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the reopened-item fragment from this node through the nested mapper created
          // above.
          final IssueReopenedItem issueReopenedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueReopenedItem>() {
            @Override
            public IssueReopenedItem read(ResponseReader reader) {
              return issueReopenedItemMapper.map(reader);
            }
          });
          return new Fragments(issueReopenedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching MilestonedEvent (probe index 6). Its Fragments carries an
   * IssueMilestonedItem.
   */
  public static class AsMilestonedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsMilestonedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsMilestonedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsMilestonedEvent map(ResponseReader reader) {
        // Reads the typename before delegating. The delegated Fragments.Mapper reads from the same
        // node rather than a child object.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsMilestonedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the milestoned-item data into the same node object after the typename.
          writer.writeFragment(fragments.issueMilestonedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsMilestonedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMilestonedEvent) {
        AsMilestonedEvent that = (AsMilestonedEvent) o;
        // Compares the typename and then the Fragments holder, which compares the wrapped
        // IssueMilestonedItem.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueMilestonedItem issueMilestonedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueMilestonedItem issueMilestonedItem) {
        // Requires a non-null item, so every Fragments instance holds the milestoned data.
        this.issueMilestonedItem = Utils.checkNotNull(issueMilestonedItem, "issueMilestonedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueMilestonedItem=" + issueMilestonedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueMilestonedItem.equals(that.issueMilestonedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueMilestonedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper class declared on IssueMilestonedItem; one instance per Fragments.Mapper, shared
         * by all nodes it maps.
         */
        public final IssueMilestonedItem.MilestonedItemMapper issueMilestonedItemMapper = new IssueMilestonedItem.MilestonedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the nested mapper returns null, the Fragments constructor on the next line throws.
          final IssueMilestonedItem issueMilestonedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueMilestonedItem>() {
            @Override
            public IssueMilestonedItem read(ResponseReader reader) {
              return issueMilestonedItemMapper.map(reader);
            }
          });
          return new Fragments(issueMilestonedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching DemilestonedEvent (probe index 7), holding an IssueDemilestonedItem
   * in its Fragments.
   */
  public static class AsDemilestonedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsDemilestonedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored without a null check. Mapper always supplies a Fragments built from the node.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsDemilestonedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsDemilestonedEvent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The Fragments is read from the same reader, so typename and fragment fields come from
        // one node.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsDemilestonedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the typename, then delegates the rest of the node to IssueDemilestonedItem's
          // marshaller.
          writer.writeFragment(fragments.issueDemilestonedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsDemilestonedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsDemilestonedEvent) {
        AsDemilestonedEvent that = (AsDemilestonedEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        // Folds in the typename hash first, then the fragments hash. Swapping the order would
        // change every cached value, though equality would still hold.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueDemilestonedItem issueDemilestonedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueDemilestonedItem issueDemilestonedItem) {
        this.issueDemilestonedItem = Utils.checkNotNull(issueDemilestonedItem, "issueDemilestonedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueDemilestonedItem=" + issueDemilestonedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueDemilestonedItem.equals(that.issueDemilestonedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          // With an item hash of h0, the result is 1000003 ^ h0.
          h ^= issueDemilestonedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueDemilestonedItem.IssueDemilestonedItemMapper issueDemilestonedItemMapper = new IssueDemilestonedItem.IssueDemilestonedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final IssueDemilestonedItem issueDemilestonedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueDemilestonedItem>() {
            @Override
            public IssueDemilestonedItem read(ResponseReader reader) {
              // The nested mapper declared on IssueDemilestonedItem turns this node's fields into
              // the fragment value.
              return issueDemilestonedItemMapper.map(reader);
            }
          });
          return new Fragments(issueDemilestonedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching PinnedEvent (probe index 8), with an IssuePinnedItem in its
   * Fragments.
   */
  public static class AsPinnedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsPinnedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPinnedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsPinnedEvent map(ResponseReader reader) {
        // Reads the same __typename that the probe checked, using this wrapper's own descriptor.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsPinnedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The pinned-item fields are merged into the node object through writeFragment after the
          // typename.
          writer.writeFragment(fragments.issuePinnedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsPinnedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPinnedEvent) {
        AsPinnedEvent that = (AsPinnedEvent) o;
        // Equality needs both the typename and the IssuePinnedItem to match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssuePinnedItem issuePinnedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssuePinnedItem issuePinnedItem) {
        // Rejects null, so issuePinnedItem is always present once constructed.
        this.issuePinnedItem = Utils.checkNotNull(issuePinnedItem, "issuePinnedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issuePinnedItem=" + issuePinnedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issuePinnedItem.equals(that.issuePinnedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issuePinnedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssuePinnedItem.IssuePinnedItemMapper issuePinnedItemMapper = new IssuePinnedItem.IssuePinnedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment with no type condition, because the wrapper was already chosen by
          // its probe.
          final IssuePinnedItem issuePinnedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssuePinnedItem>() {
            @Override
            public IssuePinnedItem read(ResponseReader reader) {
              return issuePinnedItemMapper.map(reader);
            }
          });
          return new Fragments(issuePinnedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching UnpinnedEvent (probe index 9), carrying an IssueUnpinnedItem.
   */
  public static class AsUnpinnedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsUnpinnedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Not null-checked. Callers other than Mapper must supply a Fragments instance.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnpinnedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnpinnedEvent map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // Delegates to Fragments.Mapper on the same reader after reading the typename.
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsUnpinnedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // After the typename, the unpinned-item marshaller writes its fields into this node.
          writer.writeFragment(fragments.issueUnpinnedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsUnpinnedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnpinnedEvent) {
        AsUnpinnedEvent that = (AsUnpinnedEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Folds the fragments hash into the already-mixed typename hash. The result is cached by
        // the lines that follow.
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueUnpinnedItem issueUnpinnedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnpinnedItem issueUnpinnedItem) {
        this.issueUnpinnedItem = Utils.checkNotNull(issueUnpinnedItem, "issueUnpinnedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueUnpinnedItem=" + issueUnpinnedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnpinnedItem.equals(that.issueUnpinnedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnpinnedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper class declared on IssueUnpinnedItem; one instance per Fragments.Mapper.
         */
        public final IssueUnpinnedItem.UnpinnedItemMapper issueUnpinnedItemMapper = new IssueUnpinnedItem.UnpinnedItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null fragment from this read makes the Fragments constructor throw with the message
          // issueUnpinnedItem == null.
          final IssueUnpinnedItem issueUnpinnedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnpinnedItem>() {
            @Override
            public IssueUnpinnedItem read(ResponseReader reader) {
              return issueUnpinnedItemMapper.map(reader);
            }
          });
          return new Fragments(issueUnpinnedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching UnassignedEvent (probe index 11), carrying an IssueUnassignedItem.
   */
  public static class AsUnassignedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsUnassignedEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The Mapper always passes a non-null Fragments, which the later dereferences in marshal,
      // equals and hashCode rely on.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnassignedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnassignedEvent map(ResponseReader reader) {
        // Typename first, then the fragment, both taken from this one node.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsUnassignedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the unassigned-item data into the node after the typename.
          writer.writeFragment(fragments.issueUnassignedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsUnassignedEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnassignedEvent) {
        AsUnassignedEvent that = (AsUnassignedEvent) o;
        // Requires equal typename and equal fragments. A node read under a different wrapper class
        // is never equal to this one.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueUnassignedItem issueUnassignedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnassignedItem issueUnassignedItem) {
        this.issueUnassignedItem = Utils.checkNotNull(issueUnassignedItem, "issueUnassignedItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueUnassignedItem=" + issueUnassignedItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnassignedItem.equals(that.issueUnassignedItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnassignedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Here the nested mapper is the class IssueUnassignedItem declares under the name Mapper;
         * it is created once and reused.
         */
        public final IssueUnassignedItem.Mapper issueUnassignedItemMapper = new IssueUnassignedItem.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the unassigned-item fragment. A null result fails in the constructor below.
          final IssueUnassignedItem issueUnassignedItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueUnassignedItem>() {
            @Override
            public IssueUnassignedItem read(ResponseReader reader) {
              return issueUnassignedItemMapper.map(reader);
            }
          });
          return new Fragments(issueUnassignedItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching RenamedTitleEvent (probe index 1). Its Fragments field is named
   * issueRenameTitleItem.
   */
  public static class AsRenamedTitleEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsRenamedTitleEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored as given. Mapper always supplies a non-null Fragments.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsRenamedTitleEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsRenamedTitleEvent map(ResponseReader reader) {
        // Reads this node's typename before the rename fragment.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsRenamedTitleEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment field used here is issueRenameTitleItem, and its marshaller writes into
          // the same node after the typename.
          writer.writeFragment(fragments.issueRenameTitleItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsRenamedTitleEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsRenamedTitleEvent) {
        AsRenamedTitleEvent that = (AsRenamedTitleEvent) o;
        // Compares the typename and then the rename fragment through Fragments.equals.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueRenameTitleItem issueRenameTitleItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueRenameTitleItem issueRenameTitleItem) {
        // Rejects a null IssueRenameTitleItem with a NullPointerException naming the field.
        this.issueRenameTitleItem = Utils.checkNotNull(issueRenameTitleItem, "issueRenameTitleItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueRenameTitleItem=" + issueRenameTitleItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueRenameTitleItem.equals(that.issueRenameTitleItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueRenameTitleItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueRenameTitleItem.IssueRenameTitleItemMapper issueRenameTitleItemMapper = new IssueRenameTitleItem.IssueRenameTitleItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested IssueRenameTitleItem mapper reads the rename data from this node's own
          // fields.
          final IssueRenameTitleItem issueRenameTitleItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueRenameTitleItem>() {
            @Override
            public IssueRenameTitleItem read(ResponseReader reader) {
              return issueRenameTitleItemMapper.map(reader);
            }
          });
          return new Fragments(issueRenameTitleItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching LabeledEvent (probe index 2). Its Fragments holds a
   * LabeledIssueItem under the field name issueLabeledItem.
   */
  public static class AsLabeledEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsLabeledEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Unchecked here; equality and hashing expect a non-null Fragments, which Mapper provides.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLabeledEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsLabeledEvent map(ResponseReader reader) {
        // Typename first, then Fragments.Mapper on the same reader.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsLabeledEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Reads the LabeledIssueItem through the issueLabeledItem field and writes its data
          // after the typename.
          writer.writeFragment(fragments.issueLabeledItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsLabeledEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsLabeledEvent) {
        AsLabeledEvent that = (AsLabeledEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      /**
       * The field name issueLabeledItem and the type LabeledIssueItem differ in word order; both
       * refer to this one value.
       */
      public final LabeledIssueItem issueLabeledItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(LabeledIssueItem issueLabeledItem) {
        this.issueLabeledItem = Utils.checkNotNull(issueLabeledItem, "issueLabeledItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueLabeledItem=" + issueLabeledItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueLabeledItem.equals(that.issueLabeledItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueLabeledItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper class declared on LabeledIssueItem, kept in a field named after issueLabeledItem.
         */
        public final LabeledIssueItem.LabeledIssueItemMapper issueLabeledItemMapper = new LabeledIssueItem.LabeledIssueItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the label data from this node. A null result makes the next constructor throw.
          final LabeledIssueItem issueLabeledItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<LabeledIssueItem>() {
            @Override
            public LabeledIssueItem read(ResponseReader reader) {
              return issueLabeledItemMapper.map(reader);
            }
          });
          return new Fragments(issueLabeledItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching UnlabeledEvent (probe index 3), holding an UnlabeledIssueItem under
   * the field name issueUnlabeledItem.
   */
  public static class AsUnlabeledEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsUnlabeledEvent(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored as given. The Mapper path always provides a non-null Fragments.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlabeledEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnlabeledEvent map(ResponseReader reader) {
        // The typename and the unlabel fragment are both read from this single node.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsUnlabeledEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the typename, then the UnlabeledIssueItem's fields into the same object.
          writer.writeFragment(fragments.issueUnlabeledItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsUnlabeledEvent{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUnlabeledEvent) {
        AsUnlabeledEvent that = (AsUnlabeledEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final UnlabeledIssueItem issueUnlabeledItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(UnlabeledIssueItem issueUnlabeledItem) {
        // Throws if the UnlabeledIssueItem is null, so the holder always has a value.
        this.issueUnlabeledItem = Utils.checkNotNull(issueUnlabeledItem, "issueUnlabeledItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueUnlabeledItem=" + issueUnlabeledItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueUnlabeledItem.equals(that.issueUnlabeledItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueUnlabeledItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final UnlabeledIssueItem.UnlabeledIssueItemMapper issueUnlabeledItemMapper = new UnlabeledIssueItem.UnlabeledIssueItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested mapper declared on UnlabeledIssueItem reads the fragment fields from this
          // node.
          final UnlabeledIssueItem issueUnlabeledItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<UnlabeledIssueItem>() {
            @Override
            public UnlabeledIssueItem read(ResponseReader reader) {
              return issueUnlabeledItemMapper.map(reader);
            }
          });
          return new Fragments(issueUnlabeledItem);
        }
      }
    }
  }

  /**
   * Wrapper for nodes matching IssueComment, the first probe (index 0), so comments are recognised
   * before any event type is tried. It carries an IssueCommentItem.
   */
  public static class AsIssueComment implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    public AsIssueComment(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Not null-checked. Mapper always builds one from the node.
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsIssueComment> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsIssueComment map(ResponseReader reader) {
        // Reads the typename, then the comment fragment from the same node.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsIssueComment(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Writes the IssueCommentItem data into the node object after the typename.
          writer.writeFragment(fragments.issueCommentItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsIssueComment{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsIssueComment) {
        AsIssueComment that = (AsIssueComment) o;
        // A comment wrapper equals another only when both the typename and the IssueCommentItem
        // match.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static class Fragments {
      public final IssueCommentItem issueCommentItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueCommentItem issueCommentItem) {
        // Rejects a null IssueCommentItem with a NullPointerException naming the field.
        this.issueCommentItem = Utils.checkNotNull(issueCommentItem, "issueCommentItem == null");
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "issueCommentItem=" + issueCommentItem
            + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.issueCommentItem.equals(that.issueCommentItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= issueCommentItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueCommentItem.IssueCommentItemMapper issueCommentItemMapper = new IssueCommentItem.IssueCommentItemMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the comment fragment. Its descriptor has no type condition, because the comment
          // probe already selected this wrapper.
          final IssueCommentItem issueCommentItem = reader.readFragment(fields[0], new ResponseReader.ObjectReader<IssueCommentItem>() {
            @Override
            public IssueCommentItem read(ResponseReader reader) {
              return issueCommentItemMapper.map(reader);
            }
          });
          return new Fragments(issueCommentItem);
        }
      }
    }
  }

  /**
   * Fallback wrapper for nodes whose type matched none of the fourteen probes. It keeps only
   * __typename and has no Fragments holder.
   */
  public static class AsIssueTimelineItems implements TimelineItem {
    /**
     * A single descriptor; map reads and marshal writes the typename through it.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * Requires a non-null typename, which is the only data this wrapper holds.
     */
    public AsIssueTimelineItems(String typename) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    public static final class Mapper implements ResponseFieldMapper<AsIssueTimelineItems> {
      @Override
      public AsIssueTimelineItems map(ResponseReader reader) {
        // Reads just the typename. Any other fields the node has are not read here.
        final String typename = reader.readString(fields[0]);
        return new AsIssueTimelineItems(typename);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes only the typename back out, since nothing else was kept.
          writer.writeString(fields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AsIssueTimelineItems{"
          + "__typename=" + typename
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsIssueTimelineItems) {
        AsIssueTimelineItems that = (AsIssueTimelineItems) o;
        // Compares typename only, so two unrecognised nodes of the same type are equal whatever
        // else the response held for them.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A single-term mix. For example, a typename whose hash is 65 gives 1 * 1000003 ^ 65 =
      // 999938 as the cached hash.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }
  }

  /**
   * Builds a new ThreadMarshaller around this instance on every call; what gets written is defined
   * by that class.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ThreadMarshaller(this);
  }
}
