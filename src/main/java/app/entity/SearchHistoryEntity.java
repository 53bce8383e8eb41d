package app.entity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索历史记录
 */
public final class SearchHistoryEntity {

    @NotNull
    public String word;

    @NotNull
    public Date lastUsed;

    public SearchHistoryEntity(@NotNull String word, @NotNull Date lastUsed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        this.word = word;
        this.lastUsed = lastUsed;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchHistoryEntity)) return false;

        SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) o;

        // Searches for the same word at different times are unequal, since lastUsed is compared
        // too.
        if (!Intrinsics.areEqual(word, searchHistoryEntity.word)) return false;
        if (!Intrinsics.areEqual(lastUsed, searchHistoryEntity.lastUsed)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = word.hashCode();
        result = 31 * result + lastUsed.hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "SearchHistoryEntity(word=" + word + ", lastUsed=" + lastUsed + ')';
    }

    // defaults 含 2 时 lastUsed 取当前时间，否则用传入的 lastUsed
    public SearchHistoryEntity(String word, Date lastUsed, int defaults) {
        if ((defaults & 2) != 0) {
            lastUsed = new Date();
        }

        // Without bit 2 (1 shifted by lastUsed's index 1) the caller's lastUsed is kept. If it is null, the
        // value is null and this check throws, so callers must set bit 2.
        Intrinsics.checkNotNullParameter(lastUsed, "lastUsed");
        // word is stored here without a null check.
        this.word = word;
        this.lastUsed = lastUsed;
    }
}
