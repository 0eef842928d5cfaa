/*
 * Callback receiving either an SmLocationJson result or a Throwable failure.
 */
package com.galbedex.photo.location;

import com.galbedex.photo.lib.db.entity.SmLocationJson;

public interface LocationListener {
    void onFind(SmLocationJson result);

    void onFailed(Throwable throwable);
}
