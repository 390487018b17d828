package com.prirevo.x_inappmessaing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.prirevo.x_api.X_ApisKt;
import com.prirevo.x_inappmessaing.model.Campaigns;
import com.prirevo.x_inappmessaing.model.X_InAppMessageItm;
import com.prirevo.x_inappmessaing.view.dialog.InAppMessagingBtmSheet;
import com.prirevo.x_inappmessaing.view.dialog.InAppMessagingDialog;
import com.prirevo.x_utils.X_App;
import com.prirevo.x_utils.X_LanguageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the campaign list in temp, mirrored as a JSON array in preferences under
 * X_InAppMessagingArray. unread counts the items not yet read. popIsShown limits each manager
 * instance to one startup dialog.
 */
public class X_InAppMessagingManager implements MessageAdapterCallBack {
    private int unread;
    private Context context;
    private ImageView unreadSh;
    private TextView unreadTv;
    private Gson gson = new Gson();
    private static String apiUrl = "https://api.messaging-service.example/v1/messaging/inapp/";
    private String mobileNum;
    private boolean isPurchased;
    private int appRunningTime;
    private InAppMessagingBtmSheet messagingBtmSheet;
    private ArrayList<Campaigns> listWithoutDeletedItem;
    private JSONArray savedItemInPH;
    private ArrayList<Campaigns> temp = new ArrayList<>();
    private boolean popIsShown=false;

    public X_InAppMessagingManager(Context context, String mobileNum, boolean isPurchased, int appRunningTime, Intent intent, TextView unreadTv,
                                   ImageView unreadSh) {
        this.context = context;
        this.mobileNum = mobileNum;
        this.isPurchased = isPurchased;
        this.appRunningTime = appRunningTime;
        this.unreadTv = unreadTv;
        if (unreadSh != null) {
            this.unreadSh = unreadSh;
        }
        // This must run before any X_InAppMessagingPH read or write, because those use the static
        // preferences set here.
        X_InAppMessagingPH.init(context);
        savedItemInPH = X_InAppMessagingPH.getJsonArray(X_InAppMessagingPH.X_InAppMessagingArray);
        for (int i = 0; i < savedItemInPH.length(); i++) {
            try {
                temp.add(gson.fromJson(savedItemInPH.get(i).toString(), Campaigns.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String pushMsg = "";
        if (intent != null) {
            // getString can still return null when the key is present, so pushMsg is null-checked
            // below.
            pushMsg = (intent.getExtras() != null && intent.hasExtra("xnotification")) ? intent.getExtras().getString("xnotification") : "";
        }

        // Queue the pushed message id so it is fetched later in initAndShowPop
        if (pushMsg != null && !pushMsg.isEmpty()) {
            JSONArray pushArray = X_InAppMessagingPH.getJsonArray(X_InAppMessagingPH.X_InAppMessagingPush);
            boolean check = false;
            // A push id already in the queue is not added again, so repeated launches from the
            // same notification queue it once.
            for (int j = 0; j < pushArray.length(); j++) {
                try {
                    if (pushArray.get(j).toString().equals(pushMsg)) {
                        check = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!check) {
                pushArray.put(pushMsg);
                X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingPush, pushArray.toString());
            }
        }
        Calendar calendar = Calendar.getInstance();
        Iterator<Campaigns> iterator = temp.iterator();
        while (iterator.hasNext()){
            // Campaigns whose expire date, in epoch millis, is before now are dropped before the
            // stored array is rewritten.
            if (iterator.next().getExpireDate()<calendar.getTimeInMillis())
            iterator.remove();
        }
        savedItemInPH = new JSONArray();
        for (int i = 0; i < temp.size(); i++) {
            savedItemInPH.put(gson.toJson(temp.get(i), Campaigns.class));
        }

        X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, savedItemInPH.toString());
        // The request is asynchronous. initAndShowPop runs from both its success and error
        // callbacks, so it runs even when the check fails.
        requestMessages();
    }

    private void getMessageJson(String item) {
        RequestQueue queue = Volley.newRequestQueue(context, new HurlStack(X_ApisKt::serverUrl));
        JSONObject jsonObject = new JSONObject();
        try {
            // If parsing fails, the empty object is posted.
            jsonObject = new JSONObject("{id : " + item + "}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, apiUrl + "get", jsonObject,
                response -> {
                    try {
                        // Only status "0" is handled. Any other status leaves state unchanged.
                        if (response.getString("status").equals("0")) {
                            Campaigns campaigns = gson.fromJson(response.toString(), Campaigns.class);
                            for (int j = 0; j < temp.size(); j++) {
                                // A campaign already in temp changes neither unread nor storage.
                                if (temp.get(j).getId() == campaigns.getId()) {
                                    return;
                                }
                            }
                            temp.add(campaigns);
                            unread++;
                            handelInboxMessageNum();
                            // This shares popIsShown with openUnShowPop, so at most one startup
                            // dialog appears per instance.
                            if (campaigns.getCampaign().isStartUp() && !popIsShown){
                                sendCampaignId(context,String.valueOf(campaigns.getId()));
                                new InAppMessagingDialog(context, campaigns);
                                popIsShown=true;
                            }
                            // This appends to savedItemInPH instead of rebuilding from temp, so
                            // savedItemInPH must already match temp here.
                            savedItemInPH.put(gson.toJson(campaigns, Campaigns.class));
                            X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, savedItemInPH.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, error -> {
            Log.i("Test", "onErrorResponse");
        });

        queue.add(jsonObjectRequest);

    }

    private void initAndShowPop() {
        // Below 3 runs, queued pushes stay pending and no dialog is shown, but the list is still
        // persisted and unread recounted.
        if (appRunningTime >= 3) {

            if (!X_InAppMessagingPH.getValue(X_InAppMessagingPH.X_InAppMessagingPush).isEmpty()) {
                JSONArray jsonArray = X_InAppMessagingPH.getJsonArray(X_InAppMessagingPH.X_InAppMessagingPush);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // These responses arrive after the recount below, so their own handler
                        // increments unread.
                        getMessageJson(jsonArray.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The queue is cleared right after dispatch, so a push whose fetch fails is not
                // requested again.
                X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingPush, "");
            }
            // Newest first by create date, so the first matching startup campaign found is the
            // most recent one.
            Collections.sort(temp, (o1, o2) -> Long.compare(o2.getCreateDate(), o1.getCreateDate()));
            openUnShowPop(context, temp);

        }
        savedItemInPH = new JSONArray();
        for (int i = 0; i < temp.size(); i++) {
            savedItemInPH.put(gson.toJson(temp.get(i), Campaigns.class));
        }
        X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, savedItemInPH.toString());
        // Deleted items were marked read in onDelete, so they never count here.
        unread = 0;
        for (int i = 0; i < temp.size(); i++) {
            if (!temp.get(i).isRead()) unread++;
        }
        handelInboxMessageNum();
    }

    /**
     * Reports a visit and ignores the response.
     */
    public static void sendCampaignId(Context context,String campaignId){
        RequestQueue queue = Volley.newRequestQueue(context, new HurlStack(X_ApisKt::serverUrl));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject("{id : " + campaignId + "}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, apiUrl + "visit", jsonObject,
                response -> {
                }, error -> {
            Log.i("Test", "onErrorResponse");
        });
        queue.add(jsonObjectRequest);
    }

    private void openUnShowPop(Context context, ArrayList<Campaigns> campaigns) {
        if (!popIsShown){
            for (int i = 0; i < campaigns.size(); i++) {
                // The run-count check repeats here because saveItemsInPH also calls this. Only the
                // first match is shown.
                if (appRunningTime >= 3 && !campaigns.get(i).isShown() && campaigns.get(i).getCampaign().isStartUp()) {
                    sendCampaignId(context,String.valueOf(campaigns.get(i).getId()));
                    new InAppMessagingDialog(context, campaigns.get(i));
                    popIsShown=true;
                    break;
                }

            }
        }


    }
    private void requestMessages() {
        RequestQueue queue = Volley.newRequestQueue(context, new HurlStack(X_ApisKt::serverUrl));
        JSONObject jsonObject = new JSONObject();
        try {
            // Only mobile is quoted. A null mobileNum is sent as the text "null".
            jsonObject = new JSONObject("{appid : " + X_App.Companion.getAppId() + ",source : " + X_App.Companion.getAppSource()
                    + ",version : " + X_App.Companion.getAppVersion() + ",mobile : " + JSONObject.quote(String.valueOf(mobileNum)) + ",is_purchased : " + isPurchased + "}");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, apiUrl + "check", jsonObject,
                response -> {
                    try {
                        if (response.getString("status").equals("0")) {
                            saveItemsInPH(response);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This runs even when the status is not "0" or the response fails to parse.
                    initAndShowPop();

                }, error -> {
            Log.i("Test", "onErrorResponse");
            initAndShowPop();

        });
        queue.add(jsonObjectRequest);
    }

    public int getUnread() {
        return unread;
    }

    public void handelInboxMessageNum() {

        if (getUnread() <= 0) {
            if (unreadSh != null) {
                unreadSh.setVisibility(View.GONE);
            }
            unreadTv.setVisibility(View.GONE);
        } else {
            unreadTv.setText(X_LanguageHelper.Companion.toPersianDigit(String.valueOf(getUnread())));
            if (unreadSh != null) {
                unreadSh.setVisibility(View.VISIBLE);
            }
            unreadTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDelete(long id) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getId() == id) {
                temp.get(i).setDeleted(true);
                // The read flag is set after this check, so each item lowers unread at most once,
                // and unread never drops below zero.
                if (unread > 0 && !temp.get(i).isRead()) {
                    unread--;
                }
                temp.get(i).setRead(true);
            }
            // Every item is written, so the stored array is fully rebuilt from temp.
            jsonArray.put(gson.toJson(temp.get(i), Campaigns.class));

        }
        X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, jsonArray.toString());


        // listWithoutDeletedItem and messagingBtmSheet are set only in showInboxBtmSh, which must
        // have run before onDelete or onRead.
        Iterator<Campaigns> iterator = listWithoutDeletedItem.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == id) {
                iterator.remove();
            }
        }

        String itmNum = X_LanguageHelper.Companion.toPersianDigit(String.valueOf(listWithoutDeletedItem.size())) + " مورد";
        messagingBtmSheet.count.setText(itmNum);
        // Removing the last visible item switches the sheet to its empty layout.
        if (listWithoutDeletedItem.size() == 0) {
            messagingBtmSheet.emptyLayout();
        }
    }

    @Override
    public void onRead(long id) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < temp.size(); i++) {
            if (temp.get(i).getId() == id) {
                if (unread > 0 && !temp.get(i).isRead()) {
                    unread--;
                }
                temp.get(i).setRead(true);
            }
            jsonArray.put(gson.toJson(temp.get(i), Campaigns.class));
        }
        X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, jsonArray.toString());
        messagingBtmSheet.inAppMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads temp from storage, then merges server campaigns by id. Existing local entries win
     * and keep their read and deleted flags.
     */
    public void saveItemsInPH(JSONObject response) {
        savedItemInPH = X_InAppMessagingPH.getJsonArray(X_InAppMessagingPH.X_InAppMessagingArray);
        temp = new ArrayList<>();
        for (int i = 0; i < savedItemInPH.length(); i++) {
            try {
                temp.add(gson.fromJson(savedItemInPH.get(i).toString(), Campaigns.class));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ArrayList<Campaigns> newList = new ArrayList<>();
        boolean newItem = false;
        X_InAppMessageItm result = gson.fromJson(response.toString(), X_InAppMessageItm.class);
        if (result != null && result.getCampaigns() != null) {
            newList = new ArrayList<>(result.getCampaigns());
        }
        for (int i = 0; i < newList.size(); i++) {
            boolean add = true;
            for (int j = 0; j < temp.size(); j++) {
                if (newList.get(i).getId() == temp.get(j).getId()) {
                    add = false;
                }
            }
            if (add) {
                temp.add(newList.get(i));
                newItem = true;
            }
        }
        Collections.sort(temp, (o1, o2) -> Long.compare(o2.getCreateDate(), o1.getCreateDate()));
        openUnShowPop(context, temp);

        unread = 0;
        for (int i = 0; i < temp.size(); i++) {
            if (!temp.get(i).isRead()) unread++;
        }
        handelInboxMessageNum();
        // With no new items, the array loaded above is written back unchanged.
        if (newItem) {
            savedItemInPH = new JSONArray();
            for (int i = 0; i < temp.size(); i++) {
                savedItemInPH.put(gson.toJson(temp.get(i), Campaigns.class));
            }
        }
        X_InAppMessagingPH.setValue(X_InAppMessagingPH.X_InAppMessagingArray, savedItemInPH.toString());
    }

    /**
     * Deleted items are only flagged and stay in temp and storage. They are filtered out here, and
     * dismissing the sheet refreshes the badge.
     */
    public void showInboxBtmSh() {
        listWithoutDeletedItem = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            if (!temp.get(i).isDeleted()) {
                listWithoutDeletedItem.add(temp.get(i));
            }
        }
        messagingBtmSheet = new InAppMessagingBtmSheet(context, dialog -> handelInboxMessageNum(), listWithoutDeletedItem,
                X_InAppMessagingManager.this);
        messagingBtmSheet.show();
    }
}
