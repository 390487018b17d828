/*
 * Logs Firebase Analytics events. firebaseEventHandler gets the FirebaseAnalytics instance for the
 * context, puts the campaign id into a Bundle under "campaignId", and logs that bundle under the
 * event type's name.
 */
package com.prirevo.x_inappmessaing;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class X_Analytics {
    public enum FirebaseLogEventType{

        /**
         * This string is the event name passed to logEvent.
         */
        xMessageShow("xMessageShow");

        public String type;

        FirebaseLogEventType(String type) {
            this.type = type;
        }
    }
    public static void firebaseEventHandler(Context context , FirebaseLogEventType type, String campaignId ) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("campaignId", campaignId);
        mFirebaseAnalytics.logEvent(type.type, bundle);

    }
}
