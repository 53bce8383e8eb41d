/*
 * Declares a Room database that hands out a blog DAO and a second DAO through emojiDao.
 */
package me.majiajie.mygithub.data.nordb;

import androidx.room.RoomDatabase;

import blog.GitHubBlogDao;
import blog.GitHubRepoDao;

public abstract class NorDB extends RoomDatabase {
    public abstract GitHubBlogDao blogDao();

    public abstract GitHubRepoDao emojiDao();
}
