package app.converter;

import androidx.room.TypeConverter;

import app.entity.GitHubFeedRepo;
import app.entity.GitHubFeedUser;

import com.google.gson.Gson;

import java.util.Date;

/**
 * Room type converters of the databases: Date as a long timestamp, feed users and repos as JSON
 * text.
 */
public final class Converters {

    @TypeConverter
    public Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public String toJson(GitHubFeedUser user) {
        return new Gson().toJson(user);
    }

    @TypeConverter
    public GitHubFeedUser toUser(String json) {
        return new Gson().fromJson(json, GitHubFeedUser.class);
    }

    @TypeConverter
    public String toRepoJson(GitHubFeedRepo repo) {
        return new Gson().toJson(repo);
    }
}
