/*
 * Declares a Room database whose only DAO is returned by loginDao.
 */
package me.majiajie.mygithub.data.logindb;

import androidx.room.RoomDatabase;

import login.LoginDao;

public abstract class LoginDB extends RoomDatabase {
    public abstract LoginDao loginDao();
}
