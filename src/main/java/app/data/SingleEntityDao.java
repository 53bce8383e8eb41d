package app.data;

import androidx.lifecycle.LiveData;

import app.entity.UserEntity;

/**
 * Reads, observes, inserts and updates a UserEntity.
 */
public interface SingleEntityDao {

    UserEntity get();

    LiveData<UserEntity> observe();

    void insert(UserEntity tokenEntity);

    void update(UserEntity tokenEntity);
}
