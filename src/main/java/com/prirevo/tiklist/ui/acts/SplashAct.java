/*
 * Routes to MainAct, carrying over any "xnotification" extra, then finishes so it is not kept
 * behind MainAct. From API level S onward it forwards immediately without its own layout; on older
 * versions it shows act_splash and waits for the splash_delay integer resource in milliseconds.
 */
package com.prirevo.tiklist.ui.acts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.prirevo.tiklist.R;

public class SplashAct extends BaseAct {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Intent intent = new Intent(this, MainAct.class);
                // The extras check comes first because getExtras can return null when no extras
                // were sent.
                if (getIntent().getExtras() != null && getIntent().hasExtra("xnotification")) {
                    intent.putExtra("xnotification", getIntent().getExtras().getString("xnotification"));
                }
                startActivity(intent);
                finish();
            } else {
                setContentView(R.layout.act_splash);
                // The delay is read from a resource, and the same forwarding as the branch above
                // runs when it ends.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(this, MainAct.class);
                    if (getIntent().getExtras() != null && getIntent().hasExtra("xnotification")) {
                        intent.putExtra("xnotification", getIntent().getExtras().getString("xnotification"));
                    }
                    startActivity(intent);
                    finish();
                }, this.getResources().getInteger(R.integer.splash_delay));
            }

    }

}
