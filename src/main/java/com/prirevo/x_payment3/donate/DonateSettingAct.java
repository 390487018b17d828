/*
 * Shows the donation screen: a close button, a description with an emoji appended, and a list of
 * donation products fetched from PaymentApis when the network is available. The fetched products
 * feed a DonateProductAdapter created with this activity as context, which that adapter casts to
 * an Activity to finish the screen after a purchase.
 */
package com.prirevo.x_payment3.donate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.api.PaymentApis;
import com.prirevo.x_utils.X_Utils;

public class DonateSettingAct extends AppCompatActivity {
    private TextView descText;

    private void initEmoji() {
        String desc = getResources().getString(R.string.donate_desc);
        // The emoji is built by X_Utils from a code point and joined to the description with a
        // single space.
        String emoji = X_Utils.Companion.getEmojiByUnicode(0x1F64F);
        descText.setText(desc + " " + emoji);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_donate_setting);

        ImageView closeBtn = findViewById(R.id.act_donate_close);
        closeBtn.setOnClickListener(v -> finish());

        descText = findViewById(R.id.act_donate_desc_text);
        RecyclerView donateRecycler = findViewById(R.id.act_donate_setting_recycler);
        ProgressBar loading = findViewById(R.id.act_donate_setting_recycler_progressbar);

        donateRecycler.addItemDecoration(
                new DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL));

        // descText must already be assigned at this point, because initEmoji writes into it.
        initEmoji();

        // Without a network the product list is never requested and only a toast is shown.
        if (X_Utils.Companion.isNetworkAvailability(this)) {
            // Both the success and error callbacks hide the progress bar; after an error the
            // recycler has no adapter and shows nothing.
            PaymentApis.Companion.getDonateProducts(this, columns -> {
                donateRecycler.setAdapter(new DonateProductAdapter(this, columns));
                loading.setVisibility(View.GONE);
            }, (error) -> {
                loading.setVisibility(View.GONE);
            });
        } else {
            X_Utils.Companion.customToast(this, getResources().getString(R.string.internet_error), false);
        }


    }
}
