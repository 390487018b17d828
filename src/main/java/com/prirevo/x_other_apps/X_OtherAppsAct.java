/*
 * Shows a vertical list of apps fetched as a JSON array and parsed into X_OtherApps items, with a
 * close button that ends the activity. onCreate fixes the screen orientation from an intent extra,
 * sets the layout, sends an analytics event, pads the content for the system bars and looks up the
 * views. Only when the network is available does it show the spinner and call initData. The
 * success callback of initData fills the shared items list and attaches a new X_OtherAppsAdapter
 * over it. When offline, a notice stays visible and no list is loaded.
 */
package com.prirevo.x_other_apps;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.X_OtherAppsAnalytics;
import com.prirevo.x_other_apps.adapter.X_OtherAppsAdapter;
import com.prirevo.x_other_apps.model.X_OtherApps;
import com.prirevo.x_utils.X_App;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.enums.FirebaseEventType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class X_OtherAppsAct extends AppCompatActivity implements View.OnClickListener {

    /**
     * Boolean extra read in onCreate: true locks landscape, and false or absent locks portrait.
     */
    public static final String IS_LANDSCAPE_KEY = "IS_LANDSCAPE_KEY_EXTRA";

    private TextView networkConnectionTxtV;
    private ProgressBar otherAppsLoading;
    private RecyclerView otherAppsRecyclerV;

    /**
     * Handed to the adapter by reference, so the adapter renders exactly what initData put here.
     */
    private ArrayList<X_OtherApps> items;
    private X_OtherAppsAdapter otherAppsAdapter;

    private String appSource;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // carry at least one extra, normally this key.
        if (this.getIntent().getExtras().getBoolean(IS_LANDSCAPE_KEY)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.x_act_other_apps);

        X_Utils.Companion.firebaseSendEvent(X_OtherAppsAct.this, FirebaseEventType.xTXAppOpen);

//        Edge to Edge
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        // Dark status bar icons, so they stay visible over the white background set above.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);

        // Pads only the top and bottom by the system bar insets, so the list is not drawn under
        // the status or navigation bar; the insets are returned unconsumed for the children.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, sb.top, 0, sb.bottom);
            return insets;
        });
//        Edge to Edge

        items = new ArrayList<>();

        ImageView otherAppsCloseBtn = findViewById(R.id.act_other_apps_close_btn_image_view);
        networkConnectionTxtV = findViewById(R.id.act_other_apps_check_network_connection);
        otherAppsRecyclerV = findViewById(R.id.act_other_apps_recycler_view);
        otherAppsLoading = findViewById(R.id.act_other_apps_loading_progress);


        otherAppsCloseBtn.setOnClickListener(this);
        otherAppsRecyclerV.setLayoutManager(new LinearLayoutManager(this));

        if (!X_Utils.Companion.isNetworkAvailability(this)) {
            networkConnectionTxtV.setVisibility(View.VISIBLE);
        }

        appSource = X_App.Companion.getAppSource();


        // Shows the spinner, hides the offline notice and starts loading; with no network nothing
        // is fetched and the RecyclerView never gets an adapter.
        if (X_Utils.isNetworkAvailability(this)) {
            otherAppsLoading.setVisibility(View.VISIBLE);
            networkConnectionTxtV.setVisibility(View.GONE);
            initData();
        }
    }

    private void initData() {

        // On error only a toast is shown and the loading spinner stays visible.
        X_OtherAppsAnalytics.getTXAppsJsonArray(X_OtherAppsAct.this, appSource, X_ModulesPh.Companion.getPref("TX_USER_NUMBER"), (txAppsJson) -> {

            // Cleared first so a repeated success callback replaces the entries rather than
            // appending duplicates.
            items.clear();

            for (int i = 0; i < txAppsJson.length(); i++) {
                // A bad entry is skipped and the loop goes on: for an array of three where the
                // second lacks "ios", two items are shown.
                try {
                    JSONObject jsonObject = txAppsJson.getJSONObject(i);
                    items.add(new X_OtherApps(
                            jsonObject.getString("appid"),
                            jsonObject.getString("title"),
                            jsonObject.getString("subtitle"),
                            jsonObject.getString("image"),
                            jsonObject.getString("download"),
                            jsonObject.getBoolean("inapppurchase"),
                            jsonObject.getBoolean("ios"),
                            jsonObject.getBoolean("android")
                    ));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            otherAppsLoading.setVisibility(View.GONE);
            otherAppsAdapter = new X_OtherAppsAdapter(this, items);
            otherAppsRecyclerV.setAdapter(otherAppsAdapter);
        }, (error) -> X_Utils.Companion.customToast(
                X_OtherAppsAct.this,
                getString(R.string.network_connection_error),
                X_Utils.ToastType.FAILED,
                X_Utils.ToastGravity.CENTER));

    }

    @Override
    public void onClick(View v) {
        finish();
    }


}
