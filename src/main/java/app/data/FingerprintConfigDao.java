/*
 * Declares storing a fingerprint config and reading one back.
 */
package app.data;

import app.entity.FingerprintConfigEntity;

public interface FingerprintConfigDao {

    void insert(FingerprintConfigEntity config);

    FingerprintConfigEntity get();

}
