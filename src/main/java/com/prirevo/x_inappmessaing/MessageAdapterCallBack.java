/*
 * Two callbacks, each given the id of a message that was deleted or read.
 */
package com.prirevo.x_inappmessaing;

public interface MessageAdapterCallBack {
    void onDelete(long id);
    void onRead(long id);
}
