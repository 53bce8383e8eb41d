package app.issue.timeline;

import api.ResponseField;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import response.ResponseFieldMapper;
import response.ResponseFieldMarshaller;
import response.ResponseReader;
import response.ResponseWriter;
import response.Utils;

/**
 * Result of the timeline-items query part: the object's __typename plus one page of timeline
 * items.
 */
public class IssueTimelineItemsFragment {
  public static final ResponseField[] fields;

  static {
    // The "first" argument is bound to the query variable pageSize and "after" to endCursor.
    // LinkedHashMap keeps them in insertion order, first then after.
    Map<String, Object> arguments = new LinkedHashMap<>(2);
    Map<String, Object> firstArgument = new LinkedHashMap<>(2);
    firstArgument.put("kind", "Variable");
    firstArgument.put("variableName", "pageSize");
    // Once this block ends, the inner maps are only reachable through these read-only views, so
    // the shared static definition cannot be changed through them.
    arguments.put("first", Collections.unmodifiableMap(firstArgument));
    Map<String, Object> afterArgument = new LinkedHashMap<>(2);
    afterArgument.put("kind", "Variable");
    afterArgument.put("variableName", "endCursor");
    arguments.put("after", Collections.unmodifiableMap(afterArgument));
    fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.f("timelineItems", "timelineItems", Collections.unmodifiableMap(arguments), false,
            Collections.<ResponseField.Condition>emptyList())
    };
  }

  public final String typename;

  public final TimelineItems timelineItems;

  /**
   * transient keeps the caches out of Java serialization, so they come back as null, 0 and false
   * and are recomputed. volatile lets a value cached by one thread be seen by others.
   */
  public transient volatile String cachedString;

  public transient volatile int cachedHash;

  public transient volatile boolean hashCalculated;

  /**
   * equals and hashCode dereference both fields with no null check, so both must be non-null.
   */
  public IssueTimelineItemsFragment(String typename, TimelineItems timelineItems) {
    this.typename = Utils.a(typename, "__typename == null");
    this.timelineItems = Utils.a(timelineItems, "timelineItems == null");
  }

  public static final class Mapper implements ResponseFieldMapper<IssueTimelineItemsFragment> {
    /**
     * A single nested mapper is created with this Mapper and reused for every read.
     */
    public final TimelineItems.Mapper timelineItemsMapper = new TimelineItems.Mapper();

    @Override
    public IssueTimelineItemsFragment a(ResponseReader reader) {
      final String typename = reader.g(fields[0]);
      final TimelineItems timelineItems = reader.a(fields[1], new ResponseReader.ObjectReader<TimelineItems>() {
        @Override
        public TimelineItems a(ResponseReader reader) {
          return timelineItemsMapper.a(reader);
        }
      });
      return new IssueTimelineItemsFragment(typename, timelineItems);
    }
  }

  @Override
  public String toString() {
    // The string is built once and kept. Concurrent first calls may each build an equal string,
    // and either one may end up stored.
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
    if (o instanceof IssueTimelineItemsFragment) {
      IssueTimelineItemsFragment that = (IssueTimelineItemsFragment) o;
      // Both fields are compared directly, which relies on both being non-null.
      return this.typename.equals(that.typename)
       && this.timelineItems.equals(that.timelineItems);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed lazily. Two threads may both compute it, which does no harm because the
    // result depends only on final fields. Worked form: with field hashes t and i, the result is
    // ((1 * 1000003) ^ t) * 1000003 ^ i, and int overflow wraps silently.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= timelineItems.hashCode();
      cachedHash = h;
      // The flag is written after cachedHash. Because both fields are volatile, a thread that sees
      // hashCalculated set also sees the stored hash. With these two lines swapped, another thread
      // could return the default 0.
      hashCalculated = true;
    }
    return cachedHash;
  }

  /**
   * One page of timeline nodes together with the paging information that follows it.
   */
  public static class TimelineItems {
    /**
     * The index order __typename, nodes, pageInfo matches fields[0], fields[1] and fields[2] in
     * Mapper.a.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.e("nodes", "nodes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.f("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * A list of nodes.
     */
    public final List<TimelineItem> nodes;

    /**
     * Information to aid in pagination.
     */
    public final PageInfo pageInfo;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * nodes is stored as given and may be null. typename and pageInfo are dereferenced in equals
     * and hashCode, so they must be non-null. The list is held by reference, so the cached hash
     * and string assume it is not changed after construction.
     */
    public TimelineItems(String typename, List<TimelineItem> nodes, PageInfo pageInfo) {
      this.typename = Utils.a(typename, "__typename == null");
      this.nodes = nodes;
      this.pageInfo = Utils.a(pageInfo, "pageInfo == null");
    }

    public static final class Mapper implements ResponseFieldMapper<TimelineItems> {
      /**
       * These two nested mappers are created once with this Mapper and reused for every node and
       * page read.
       */
      public final TimelineItem.Mapper timelineItemMapper = new TimelineItem.Mapper();

      public final PageInfo.Mapper pageInfoMapper = new PageInfo.Mapper();

      @Override
      public TimelineItems a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        // Each list element is read as an object and passed to the shared TimelineItem.Mapper, so
        // every element that reaches it becomes one of the As* node types.
        final List<TimelineItem> nodes = reader.e(fields[1], new ResponseReader.ListReader<TimelineItem>() {
          @Override
          public TimelineItem a(ResponseReader.ListItemReader reader) {
            return reader.a(new ResponseReader.ObjectReader<TimelineItem>() {
              @Override
              public TimelineItem a(ResponseReader reader) {
                return timelineItemMapper.a(reader);
              }
            });
          }
        });
        // pageInfo is read after nodes and built by the single PageInfo.Mapper held here.
        final PageInfo pageInfo = reader.a(fields[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo a(ResponseReader reader) {
            return pageInfoMapper.a(reader);
          }
        });
        return new TimelineItems(typename, nodes, pageInfo);
      }
    }

    @Override
    public String toString() {
      // The string contains the whole node list, so the first call formats every node. The result
      // is then kept.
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
        // nodes may be null, so it is compared null-safely. Two pages that both have null nodes
        // are equal when the other fields match.
        return this.typename.equals(that.typename)
         && (this.nodes == null ? that.nodes == null : this.nodes.equals(that.nodes))
         && this.pageInfo.equals(that.pageInfo);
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
        // A null list contributes 0, while an empty list contributes 1 under the java.util.List
        // hash contract. So null and empty give different hashes.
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
   * Paging state returned with a page of timeline items.
   */
  public static class PageInfo {
    /**
     * Mapper.a reads these entries by index: 0 is __typename, 1 is endCursor and 2 is hasNextPage.
     */
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.a("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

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
     * endCursor may be null. hasNextPage is a primitive, so it has no null case. typename is
     * dereferenced in equals and hashCode, so it must be non-null.
     */
    public PageInfo(String typename, String endCursor, boolean hasNextPage) {
      this.typename = Utils.a(typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo a(ResponseReader reader) {
        // The three values are read in the same order as the entries in fields.
        final String typename = reader.g(fields[0]);
        final String endCursor = reader.g(fields[1]);
        final boolean hasNextPage = reader.b(fields[2]);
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
        // A null endCursor contributes 0 to the hash.
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean hashes are 1231 for true and 1237 for false, so hasNextPage always changes the
        // result.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }
  }

  /**
   * Common type of every node in TimelineItems.nodes. Each implementation supplies a marshaller
   * that writes it back.
   */
  public interface TimelineItem {
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete node type for one list element, by trying the entries of possibleTypes
     * in order.
     */
    final class Mapper implements ResponseFieldMapper<TimelineItem> {
      /**
       * Each entry carries one type-name condition, and its index is the link to the read chain in
       * a(). Adding, removing or reordering an entry means changing the matching call there too.
       * For example, possibleTypes[5] names ClosedEvent and is paired with closedEventMapper.
       */
      public static final ResponseField[] possibleTypes = new ResponseField[] {
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
                  ResponseField.Condition.a(new String[] {
                      "IssueComment"
                  })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "RenamedTitleEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "LabeledEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "UnlabeledEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "ReopenedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "ClosedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "MilestonedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "DemilestonedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "PinnedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "UnpinnedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "AssignedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "UnassignedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "LockedEvent"
              })
          })),
          ResponseField.c("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.a(new String[] {
                  "UnlockedEvent"
              })
          }))
      };

      /**
       * One mapper per concrete type, created once with this Mapper and reused for every element
       * of the list.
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
       * Used only when none of the fourteen typed branches yields a value.
       */
      public final AsIssueTimelineItems.Mapper asIssueTimelineItemsMapper = new AsIssueTimelineItems.Mapper();

      /**
       * Tries each concrete type in the order of possibleTypes and returns the first non-null
       * result. Index i of possibleTypes is paired with the i-th mapper below, so the calls must
       * stay in step with that array. If no branch yields a value, the node is read as
       * AsIssueTimelineItems, so a normal return is never null.
       */
      @Override
      public TimelineItem a(ResponseReader reader) {
        final AsIssueComment issueComment = reader.d(possibleTypes[0], new ResponseReader.ObjectReader<AsIssueComment>() {
          @Override
          public AsIssueComment a(ResponseReader reader) {
            return issueCommentMapper.a(reader);
          }
        });
        // Returning here means the later entries are never tried for this item; the first branch
        // that yields a value wins.
        if (issueComment != null) {
          return issueComment;
        }
        final AsRenamedTitleEvent renamedTitleEvent = reader.d(possibleTypes[1], new ResponseReader.ObjectReader<AsRenamedTitleEvent>() {
          @Override
          public AsRenamedTitleEvent a(ResponseReader reader) {
            return renamedTitleEventMapper.a(reader);
          }
        });
        if (renamedTitleEvent != null) {
          return renamedTitleEvent;
        }
        final AsLabeledEvent labeledEvent = reader.d(possibleTypes[2], new ResponseReader.ObjectReader<AsLabeledEvent>() {
          @Override
          public AsLabeledEvent a(ResponseReader reader) {
            return labeledEventMapper.a(reader);
          }
        });
        if (labeledEvent != null) {
          return labeledEvent;
        }
        final AsUnlabeledEvent unlabeledEvent = reader.d(possibleTypes[3], new ResponseReader.ObjectReader<AsUnlabeledEvent>() {
          @Override
          public AsUnlabeledEvent a(ResponseReader reader) {
            return unlabeledEventMapper.a(reader);
          }
        });
        if (unlabeledEvent != null) {
          return unlabeledEvent;
        }
        final AsReopenedEvent reopenedEvent = reader.d(possibleTypes[4], new ResponseReader.ObjectReader<AsReopenedEvent>() {
          @Override
          public AsReopenedEvent a(ResponseReader reader) {
            return reopenedEventMapper.a(reader);
          }
        });
        if (reopenedEvent != null) {
          return reopenedEvent;
        }
        final AsClosedEvent closedEvent = reader.d(possibleTypes[5], new ResponseReader.ObjectReader<AsClosedEvent>() {
          @Override
          public AsClosedEvent a(ResponseReader reader) {
            return closedEventMapper.a(reader);
          }
        });
        if (closedEvent != null) {
          return closedEvent;
        }
        final AsMilestonedEvent milestonedEvent = reader.d(possibleTypes[6], new ResponseReader.ObjectReader<AsMilestonedEvent>() {
          @Override
          public AsMilestonedEvent a(ResponseReader reader) {
            return milestonedEventMapper.a(reader);
          }
        });
        if (milestonedEvent != null) {
          return milestonedEvent;
        }
        final AsDemilestonedEvent demilestonedEvent = reader.d(possibleTypes[7], new ResponseReader.ObjectReader<AsDemilestonedEvent>() {
          @Override
          public AsDemilestonedEvent a(ResponseReader reader) {
            return demilestonedEventMapper.a(reader);
          }
        });
        if (demilestonedEvent != null) {
          return demilestonedEvent;
        }
        final AsPinnedEvent pinnedEvent = reader.d(possibleTypes[8], new ResponseReader.ObjectReader<AsPinnedEvent>() {
          @Override
          public AsPinnedEvent a(ResponseReader reader) {
            return pinnedEventMapper.a(reader);
          }
        });
        if (pinnedEvent != null) {
          return pinnedEvent;
        }
        final AsUnpinnedEvent unpinnedEvent = reader.d(possibleTypes[9], new ResponseReader.ObjectReader<AsUnpinnedEvent>() {
          @Override
          public AsUnpinnedEvent a(ResponseReader reader) {
            return unpinnedEventMapper.a(reader);
          }
        });
        if (unpinnedEvent != null) {
          return unpinnedEvent;
        }
        final AsAssignedEvent assignedEvent = reader.d(possibleTypes[10], new ResponseReader.ObjectReader<AsAssignedEvent>() {
          @Override
          public AsAssignedEvent a(ResponseReader reader) {
            return assignedEventMapper.a(reader);
          }
        });
        if (assignedEvent != null) {
          return assignedEvent;
        }
        final AsUnassignedEvent unassignedEvent = reader.d(possibleTypes[11], new ResponseReader.ObjectReader<AsUnassignedEvent>() {
          @Override
          public AsUnassignedEvent a(ResponseReader reader) {
            return unassignedEventMapper.a(reader);
          }
        });
        if (unassignedEvent != null) {
          return unassignedEvent;
        }
        final AsLockedEvent lockedEvent = reader.d(possibleTypes[12], new ResponseReader.ObjectReader<AsLockedEvent>() {
          @Override
          public AsLockedEvent a(ResponseReader reader) {
            return lockedEventMapper.a(reader);
          }
        });
        if (lockedEvent != null) {
          return lockedEvent;
        }
        final AsUnlockedEvent unlockedEvent = reader.d(possibleTypes[13], new ResponseReader.ObjectReader<AsUnlockedEvent>() {
          @Override
          public AsUnlockedEvent a(ResponseReader reader) {
            return unlockedEventMapper.a(reader);
          }
        });
        if (unlockedEvent != null) {
          return unlockedEvent;
        }
        // This is the fallback for any type name not listed in possibleTypes. Only __typename is
        // read, so such an item still becomes a node instead of null.
        return asIssueTimelineItemsMapper.a(reader);
      }
    }
  }

  /**
   * Node built through possibleTypes[10], whose condition names AssignedEvent. It holds its
   * __typename plus the IssueAssignedItem read for it.
   */
  public static class AsAssignedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsAssignedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAssignedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename from fields[0], then builds the fragments from the same reader rather
       * than from a nested field.
       */
      @Override
      public AsAssignedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsAssignedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueAssignedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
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

    /**
     * Holds the IssueAssignedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssueAssignedItem issueAssignedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueAssignedItem issueAssignedItem) {
        this.issueAssignedItem = Utils.a(issueAssignedItem, "issueAssignedItem == null");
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
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueAssignedItem.IssueAssignedItemMapper issueAssignedItemMapper = new IssueAssignedItem.IssueAssignedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueAssignedItem issueAssignedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueAssignedItem>() {
            @Override
            public IssueAssignedItem a(ResponseReader reader) {
              return issueAssignedItemMapper.a(reader);
            }
          });
          return new Fragments(issueAssignedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[12], whose condition names LockedEvent. It holds its
   * __typename plus the IssueLockedItem read for it.
   */
  public static class AsLockedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsLockedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLockedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsLockedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsLockedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueLockedItem.marshaller());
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

    /**
     * Holds the IssueLockedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssueLockedItem issueLockedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueLockedItem issueLockedItem) {
        this.issueLockedItem = Utils.a(issueLockedItem, "issueLockedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueLockedItem.IssueLockedItemMapper issueLockedItemMapper = new IssueLockedItem.IssueLockedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueLockedItem issueLockedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueLockedItem>() {
            @Override
            public IssueLockedItem a(ResponseReader reader) {
              return issueLockedItemMapper.a(reader);
            }
          });
          return new Fragments(issueLockedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[13], whose condition names UnlockedEvent. This is the last
   * typed branch before the fallback.
   */
  public static class AsUnlockedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsUnlockedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlockedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnlockedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsUnlockedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueUnlockedItem.marshaller());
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
     * Holds the IssueUnlockedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssueUnlockedItem issueUnlockedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnlockedItem issueUnlockedItem) {
        this.issueUnlockedItem = Utils.a(issueUnlockedItem, "issueUnlockedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueUnlockedItem.IssueUnlockedItemMapper issueUnlockedItemMapper = new IssueUnlockedItem.IssueUnlockedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueUnlockedItem issueUnlockedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueUnlockedItem>() {
            @Override
            public IssueUnlockedItem a(ResponseReader reader) {
              return issueUnlockedItemMapper.a(reader);
            }
          });
          return new Fragments(issueUnlockedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[5], whose condition names ClosedEvent. It holds its
   * __typename plus the IssueClosedItem read for it.
   */
  public static class AsClosedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsClosedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsClosedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsClosedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsClosedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueClosedItem.marshaller());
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

    /**
     * Holds the IssueClosedItem for this node. Its mapper is IssueClosedItem.ClosedItemMapper.
     */
    public static class Fragments {
      public final IssueClosedItem issueClosedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueClosedItem issueClosedItem) {
        this.issueClosedItem = Utils.a(issueClosedItem, "issueClosedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueClosedItem.ClosedItemMapper issueClosedItemMapper = new IssueClosedItem.ClosedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueClosedItem issueClosedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueClosedItem>() {
            @Override
            public IssueClosedItem a(ResponseReader reader) {
              return issueClosedItemMapper.a(reader);
            }
          });
          return new Fragments(issueClosedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[4], whose condition names ReopenedEvent. It holds its
   * __typename plus the IssueReopenedItem read for it.
   */
  public static class AsReopenedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsReopenedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsReopenedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsReopenedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsReopenedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueReopenedItem.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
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

    /**
     * Holds the IssueReopenedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssueReopenedItem issueReopenedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueReopenedItem issueReopenedItem) {
        this.issueReopenedItem = Utils.a(issueReopenedItem, "issueReopenedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueReopenedItem.IssueReopenedItemMapper issueReopenedItemMapper = new IssueReopenedItem.IssueReopenedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueReopenedItem issueReopenedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueReopenedItem>() {
            @Override
            public IssueReopenedItem a(ResponseReader reader) {
              return issueReopenedItemMapper.a(reader);
            }
          });
          return new Fragments(issueReopenedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[6], whose condition names MilestonedEvent. It holds its
   * __typename plus the IssueMilestonedItem read for it.
   */
  public static class AsMilestonedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsMilestonedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsMilestonedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsMilestonedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsMilestonedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueMilestonedItem.marshaller());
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

    /**
     * Holds the IssueMilestonedItem for this node. Its mapper is
     * IssueMilestonedItem.MilestonedItemMapper.
     */
    public static class Fragments {
      public final IssueMilestonedItem issueMilestonedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueMilestonedItem issueMilestonedItem) {
        this.issueMilestonedItem = Utils.a(issueMilestonedItem, "issueMilestonedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueMilestonedItem.MilestonedItemMapper issueMilestonedItemMapper = new IssueMilestonedItem.MilestonedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueMilestonedItem issueMilestonedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueMilestonedItem>() {
            @Override
            public IssueMilestonedItem a(ResponseReader reader) {
              return issueMilestonedItemMapper.a(reader);
            }
          });
          return new Fragments(issueMilestonedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[7], whose condition names DemilestonedEvent. It holds its
   * __typename plus the IssueDemilestonedItem read for it.
   */
  public static class AsDemilestonedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsDemilestonedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsDemilestonedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsDemilestonedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsDemilestonedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueDemilestonedItem.marshaller());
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    /**
     * Holds the IssueDemilestonedItem for this node. It is compared and hashed without a null
     * check.
     */
    public static class Fragments {
      public final IssueDemilestonedItem issueDemilestonedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueDemilestonedItem issueDemilestonedItem) {
        this.issueDemilestonedItem = Utils.a(issueDemilestonedItem, "issueDemilestonedItem == null");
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
          h ^= issueDemilestonedItem.hashCode();
          cachedHash = h;
          hashCalculated = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueDemilestonedItem.IssueDemilestonedItemMapper issueDemilestonedItemMapper = new IssueDemilestonedItem.IssueDemilestonedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueDemilestonedItem issueDemilestonedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueDemilestonedItem>() {
            @Override
            public IssueDemilestonedItem a(ResponseReader reader) {
              return issueDemilestonedItemMapper.a(reader);
            }
          });
          return new Fragments(issueDemilestonedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[8], whose condition names PinnedEvent. It holds its
   * __typename plus the IssuePinnedItem read for it.
   */
  public static class AsPinnedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsPinnedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPinnedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsPinnedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsPinnedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issuePinnedItem.marshaller());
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

    /**
     * Holds the IssuePinnedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssuePinnedItem issuePinnedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssuePinnedItem issuePinnedItem) {
        this.issuePinnedItem = Utils.a(issuePinnedItem, "issuePinnedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssuePinnedItem.IssuePinnedItemMapper issuePinnedItemMapper = new IssuePinnedItem.IssuePinnedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssuePinnedItem issuePinnedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssuePinnedItem>() {
            @Override
            public IssuePinnedItem a(ResponseReader reader) {
              return issuePinnedItemMapper.a(reader);
            }
          });
          return new Fragments(issuePinnedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[9], whose condition names UnpinnedEvent. It holds its
   * __typename plus the IssueUnpinnedItem read for it.
   */
  public static class AsUnpinnedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsUnpinnedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnpinnedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnpinnedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsUnpinnedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueUnpinnedItem.marshaller());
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
        h ^= fragments.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    /**
     * Holds the IssueUnpinnedItem for this node. Its mapper is
     * IssueUnpinnedItem.UnpinnedItemMapper.
     */
    public static class Fragments {
      public final IssueUnpinnedItem issueUnpinnedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnpinnedItem issueUnpinnedItem) {
        this.issueUnpinnedItem = Utils.a(issueUnpinnedItem, "issueUnpinnedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueUnpinnedItem.UnpinnedItemMapper issueUnpinnedItemMapper = new IssueUnpinnedItem.UnpinnedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueUnpinnedItem issueUnpinnedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueUnpinnedItem>() {
            @Override
            public IssueUnpinnedItem a(ResponseReader reader) {
              return issueUnpinnedItemMapper.a(reader);
            }
          });
          return new Fragments(issueUnpinnedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[11], whose condition names UnassignedEvent. It holds its
   * __typename plus the IssueUnassignedItem read for it.
   */
  public static class AsUnassignedEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsUnassignedEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnassignedEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnassignedEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsUnassignedEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueUnassignedItem.marshaller());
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

    /**
     * Holds the IssueUnassignedItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final IssueUnassignedItem issueUnassignedItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueUnassignedItem issueUnassignedItem) {
        this.issueUnassignedItem = Utils.a(issueUnassignedItem, "issueUnassignedItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueUnassignedItem.IssueUnassignedItemMapper issueUnassignedItemMapper = new IssueUnassignedItem.IssueUnassignedItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueUnassignedItem issueUnassignedItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueUnassignedItem>() {
            @Override
            public IssueUnassignedItem a(ResponseReader reader) {
              return issueUnassignedItemMapper.a(reader);
            }
          });
          return new Fragments(issueUnassignedItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[1], whose condition names RenamedTitleEvent. It holds its
   * __typename plus the IssueRenameTitleItem read for it.
   */
  public static class AsRenamedTitleEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments is dereferenced by equals, hashCode and the marshaller with no check, so it must
     * be non-null.
     */
    public AsRenamedTitleEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsRenamedTitleEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then the fragments from the same reader.
       */
      @Override
      public AsRenamedTitleEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsRenamedTitleEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueRenameTitleItem.marshaller());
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

    /**
     * Holds the IssueRenameTitleItem for this node. It is compared and hashed without a null
     * check.
     */
    public static class Fragments {
      public final IssueRenameTitleItem issueRenameTitleItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueRenameTitleItem issueRenameTitleItem) {
        this.issueRenameTitleItem = Utils.a(issueRenameTitleItem, "issueRenameTitleItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueRenameTitleItem.IssueRenameTitleItemMapper issueRenameTitleItemMapper = new IssueRenameTitleItem.IssueRenameTitleItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueRenameTitleItem issueRenameTitleItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueRenameTitleItem>() {
            @Override
            public IssueRenameTitleItem a(ResponseReader reader) {
              return issueRenameTitleItemMapper.a(reader);
            }
          });
          return new Fragments(issueRenameTitleItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[2], whose condition names LabeledEvent. Its fragment field is
   * named issueLabeledItem but has type LabeledIssueItem.
   */
  public static class AsLabeledEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsLabeledEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsLabeledEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsLabeledEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsLabeledEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueLabeledItem.marshaller());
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

    /**
     * Holds the LabeledIssueItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final LabeledIssueItem issueLabeledItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(LabeledIssueItem issueLabeledItem) {
        this.issueLabeledItem = Utils.a(issueLabeledItem, "issueLabeledItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final LabeledIssueItem.LabeledIssueItemMapper issueLabeledItemMapper = new LabeledIssueItem.LabeledIssueItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final LabeledIssueItem issueLabeledItem = reader.d(fields[0], new ResponseReader.ObjectReader<LabeledIssueItem>() {
            @Override
            public LabeledIssueItem a(ResponseReader reader) {
              return issueLabeledItemMapper.a(reader);
            }
          });
          return new Fragments(issueLabeledItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[3], whose condition names UnlabeledEvent. Its fragment field
   * is named issueUnlabeledItem and has type UnlabeledIssueItem.
   */
  public static class AsUnlabeledEvent implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments must be non-null, because equals, hashCode and the marshaller dereference it.
     */
    public AsUnlabeledEvent(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsUnlabeledEvent> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public AsUnlabeledEvent a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsUnlabeledEvent(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then delegates to the fragment's marshaller, mirroring the read order.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueUnlabeledItem.marshaller());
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

    /**
     * Holds the UnlabeledIssueItem for this node. It is compared and hashed without a null check.
     */
    public static class Fragments {
      public final UnlabeledIssueItem issueUnlabeledItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(UnlabeledIssueItem issueUnlabeledItem) {
        this.issueUnlabeledItem = Utils.a(issueUnlabeledItem, "issueUnlabeledItem == null");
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
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final UnlabeledIssueItem.UnlabeledIssueItemMapper issueUnlabeledItemMapper = new UnlabeledIssueItem.UnlabeledIssueItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final UnlabeledIssueItem issueUnlabeledItem = reader.d(fields[0], new ResponseReader.ObjectReader<UnlabeledIssueItem>() {
            @Override
            public UnlabeledIssueItem a(ResponseReader reader) {
              return issueUnlabeledItemMapper.a(reader);
            }
          });
          return new Fragments(issueUnlabeledItem);
        }
      }
    }
  }

  /**
   * Node built through possibleTypes[0], whose condition names IssueComment. It holds its
   * __typename plus the IssueCommentItem read for it.
   */
  public static class AsIssueComment implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * fragments is not checked here, yet equals, hashCode and the marshaller dereference it, so it
     * must be non-null.
     */
    public AsIssueComment(String typename, Fragments fragments) {
      this.typename = Utils.a(typename, "__typename == null");
      this.fragments = fragments;
    }

    public static final class Mapper implements ResponseFieldMapper<AsIssueComment> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      /**
       * Reads __typename from fields[0], then builds the fragments from the same reader rather
       * than from a nested field.
       */
      @Override
      public AsIssueComment a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        final Fragments fragments = fragmentsMapper.a(reader);
        return new AsIssueComment(typename, fragments);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Passes fields[0] with typename, then hands over the fragment's own marshaller. This
      // mirrors the order in which Mapper reads them.
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
          writer.c(fragments.issueCommentItem.marshaller());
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

    /**
     * Holds the single IssueCommentItem read for this node. equals and hashCode dereference it
     * with no null check.
     */
    public static class Fragments {
      public final IssueCommentItem issueCommentItem;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashCalculated;

      public Fragments(IssueCommentItem issueCommentItem) {
        this.issueCommentItem = Utils.a(issueCommentItem, "issueCommentItem == null");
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
        // With the item's hash x, the result is 1000003 ^ x.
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
        /**
         * The only entry, passed to reader.d when the fragment is read.
         */
        public static final ResponseField[] fields = new ResponseField[] {
            ResponseField.c("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final IssueCommentItem.IssueCommentItemMapper issueCommentItemMapper = new IssueCommentItem.IssueCommentItemMapper();

        @Override
        public Fragments a(ResponseReader reader) {
          final IssueCommentItem issueCommentItem = reader.d(fields[0], new ResponseReader.ObjectReader<IssueCommentItem>() {
            @Override
            public IssueCommentItem a(ResponseReader reader) {
              return issueCommentItemMapper.a(reader);
            }
          });
          return new Fragments(issueCommentItem);
        }
      }
    }
  }

  /**
   * Fallback node built when no possibleTypes entry yields a value. It keeps only __typename, and
   * its marshaller writes only that field.
   */
  public static class AsIssueTimelineItems implements TimelineItem {
    public static final ResponseField[] fields = new ResponseField[] {
        ResponseField.g("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashCalculated;

    /**
     * typename must be non-null, because equals and hashCode dereference it.
     */
    public AsIssueTimelineItems(String typename) {
      this.typename = Utils.a(typename, "__typename == null");
    }

    public static final class Mapper implements ResponseFieldMapper<AsIssueTimelineItems> {
      @Override
      public AsIssueTimelineItems a(ResponseReader reader) {
        final String typename = reader.g(fields[0]);
        return new AsIssueTimelineItems(typename);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void a(ResponseWriter writer) {
          writer.e(fields[0], typename);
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
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a typename hash t, the cached value is 1000003 ^ t.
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
}
