/*
 * Shows a list of other apps in a RecyclerView and reloads it each time a connection callback
 * arrives. onCreate binds the views, reads the "APP_SOURCE" extra and hooks this activity up to
 * Merlin. onConnect shows the progress bar, hides the offline notice and calls initData. initData
 * passes the source and a stored user number to TxAnalytics3.a, then parses the JSON array it gets
 * back into the shared items list. Each successful response gets a new adapter; an error shows a
 * network message.
 */
package com.prirevo.lib_modules.ui.act;

import TxAnalytics.TxAnalytics3;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Merlin;
import com.prirevo.lib_modules.R;
import com.prirevo.lib_modules.logic.model.TXApps;
import com.prirevo.lib_modules.ui.adapter.OtherAppsAdapter;
import com.prirevo.x_utils.X_ModulesPh;

import java.util.ArrayList;

import modules.PublicModules;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherAppsAct extends ModulesBaseAct implements View.OnClickListener,Connectable {

    private RecyclerView otherAppsRecyclerV;
    private OtherAppsAdapter otherAppsAdapter;
    private ArrayList<TXApps> items;
    private ProgressBar otherAppsLoading;
    private TextView networkConnectionTxtV;

    /**
     * Set from the intent extra at the end of onCreate and passed to TxAnalytics3.a on every load;
     * it is null if the launching intent had no "APP_SOURCE" extra.
     */
    private String appSource;
    private Merlin merlin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_other_apps);

        // The list is created here and cleared on every successful response, so a later connect
        // event replaces the downloaded apps.
        items = new ArrayList<>();
        {
            Merlin.Builder builder = new Merlin.Builder();
            merlin = builder.b().a(this);
        }

        ImageView backButtonImageView = (ImageView) findViewById(R.id.act_other_apps_close_btn_image_view);
        networkConnectionTxtV = (TextView) findViewById(R.id.act_other_apps_check_network_connection);
        otherAppsRecyclerV = (RecyclerView) findViewById(R.id.act_other_apps_recycler_view);
        otherAppsLoading = (ProgressBar) findViewById(R.id.act_other_apps_loading_progress);

        backButtonImageView.setOnClickListener(this);
        merlin.b(this);


        otherAppsRecyclerV.setLayoutManager(new LinearLayoutManager(this));

        // Only the offline notice is shown here. Loading starts from onConnect, which also hides
        // this notice again.
        if (!PublicModules.v(this))
            networkConnectionTxtV.setVisibility(View.VISIBLE);

        appSource = getIntent().getStringExtra("APP_SOURCE");

    }

    private void initData() {

        TxAnalytics3.a(this, appSource, X_ModulesPh.Companion.getPref("TX_USER_NUMBER"), (JSONArr) -> {

            items.clear();
            // Each object is parsed in its own try block, so a bad entry is skipped and the rest
            // still load. For example, if the second of five objects lacks "image", four apps are
            // listed.
            for (int i = 0; i < JSONArr.length(); i++) {
                try {
                    JSONObject jsonObject = JSONArr.getJSONObject(i);
                    items.add(new TXApps(jsonObject.getString("appid"), jsonObject.getString("title"), jsonObject.getString("subtitle"), jsonObject.getString("image"), jsonObject.getString("download"),
                            jsonObject.getBoolean("inapppurchase"), jsonObject.getBoolean("ios"), jsonObject.getBoolean("android")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The progress bar is hidden only on this success path. The error callback below
            // leaves its visibility as it was.
            otherAppsLoading.setVisibility(View.GONE);
            // A new adapter is built on every successful response, and it shares the items
            // list.
            otherAppsAdapter = new OtherAppsAdapter(this, items);
            otherAppsRecyclerV.setAdapter(otherAppsAdapter);
        }, e -> {
            // The error argument is not used; only the fixed network_connection_error string is
            // passed to PublicModules.h.
            PublicModules.h(this, getString(R.string.network_connection_error), false);
        });

    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so any click received here closes the
        // screen.
        finish();
    }

    @Override
    protected void onPause() {
        merlin.c(); //This stops the library when the app is in background

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        merlin.a(); //This checks for network connectivity changes when the app is in foreground
    }

    @Override
    public void onConnect() {
        otherAppsLoading.setVisibility(View.VISIBLE);
        networkConnectionTxtV.setVisibility(View.GONE);
        initData();
    }
}
