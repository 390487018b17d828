/*
 * Lists donation products in a RecyclerView and starts a payment when a row is tapped. Each holder
 * keeps the product it last bound, and its click handler, set once in the constructor, reads that
 * product. If an app-activation license exists, the handler submits an order; on a status of 0 it
 * opens a payment web view at the URL built from the returned token. A successful purchase shows a
 * thank-you toast and finishes the hosting activity, so the adapter's context must be an Activity.
 */
package com.prirevo.x_payment3.donate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.x_payment3.R;
import com.prirevo.x_payment3.api.PaymentApis;
import com.prirevo.x_payment3.interfaces.PurchaseResult;
import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Payment;
import com.prirevo.x_payment3.models.Product;
import com.prirevo.x_payment3.models.enums.AppModuleType;
import com.prirevo.x_payment3.models.enums.Store;
import com.prirevo.x_payment3.views.dialog.PaymentWebView;
import com.prirevo.x_utils.X_CurrencyManager;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DonateProductAdapter extends RecyclerView.Adapter<DonateProductAdapter.PaymentViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference from the caller; bind reads the entry at the given position from this
     * list.
     */
    private ArrayList<Product> paymentItems;


    public DonateProductAdapter(Context context, ArrayList<Product> paymentItems) {
        this.context = context;
        this.paymentItems = paymentItems;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getItemCount() {
        return paymentItems.size();
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentViewHolder(inflater.inflate(R.layout.itm_donate, parent, false));
    }


    /**
     * The product field is set by bind and read later by the click handler, so a tap always acts
     * on the product the holder shows now, even after recycling.
     */
    class PaymentViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private Product product;
        private ProgressBar loading;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itm_donate_title);
            loading = itemView.findViewById(R.id.itm_donate_loading);

            // The listener is attached once per holder, not per bind, which is why it reads the
            // product field instead of capturing a value.
            itemView.setOnClickListener((View clickedView) -> {
                License userLicense = License.Companion.getLicense(AppModuleType.APP_ACTIVATION);

                // Without a license a tap does nothing. When a license exists, its mobile value is
                // passed as the last argument of submitOrder.
                if (userLicense != null) {
                    loading.setVisibility(View.VISIBLE);
                    // The third argument is true for every app source other than Google Play; the
                    // two empty strings are passed as given.
                    PaymentApis.Companion.submitOrder(context, product.getId(), Payment.Companion.getAppSource() != Store.GooglePlay, "", "",
                            (JSONObject jsonObject) -> {
                                // Both callbacks hide the spinner first, so it is hidden after
                                // either a response or an error.
                                loading.setVisibility(View.GONE);
                                try {
                                    // Only status 0 leads anywhere: any other status ends with the
                                    // spinner hidden and nothing shown, and a missing status or
                                    // token key lands in the catch.
                                    if (jsonObject.getInt("status") == 0) {
                                        Log.i("Test", "PaymentViewHolder: ");
                                        // The pay URL is built from the returned token with an
                                        // empty second argument.
                                        new PaymentWebView(context, product, PaymentApis.Companion.getPayURL(jsonObject.getString("token"), ""), new PurchaseResult() {
                                            @Override
                                            public void onPurchaseSuccess(@NonNull ArrayList<License> userLicense, Product product, boolean onStore) {
                                                // The toast uses the adapter context, which the next
                                                // statement casts to Activity to close the screen
                                                // after a successful payment.
                                                Toast.makeText(context, R.string.thank_you_for_your_support, Toast.LENGTH_SHORT).show();
                                                ((Activity) context).finish();
                                            }

                                            @Override
                                            public void onPurchaseFailed(@NonNull String reason) {

                                            }
                                        }).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, (error) -> {
                                loading.setVisibility(View.GONE);
                            }, userLicense.getMobile());

                }
            });
        }


        /**
         * Stores the product for the click handler and shows its price as the row title.
         */
        public void bind(int position) {
            product = paymentItems.get(position);

            // The price string is parsed as a double and divided by ten before formatting as Toman
            // in full form with a Persian locale. A price of 50000 becomes 5000.0, and the
            // separated form of the result is shown. A non-numeric price throws
            // NumberFormatException.
            title.setText(
                    Payment.xCurrency.getCurrency(
                            Double.parseDouble(product.getPrice()) / 10.0,
                            X_CurrencyManager.CurrencyForm.Full,
                            new X_CurrencyManager.Currency(
                                    context,
                                    X_CurrencyManager.CurrencyType.Toman,
                                    new Locale("fa"))
                    ).getSeparated());
        }
    }
}
