/*
 * Gives each widget collection request a new TaskWidgetRemoteViewsFactory, built on the
 * application context and the widget's intent, which supplies the rows.
 */
package com.prirevo.tiklist.logic.service;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.prirevo.tiklist.ui.widgets.TaskWidgetRemoteViewsFactory;

public class TaskWidgetRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TaskWidgetRemoteViewsFactory(this.getApplicationContext(), intent);
    }

}
