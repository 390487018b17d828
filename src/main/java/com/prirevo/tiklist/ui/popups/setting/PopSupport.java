/*
 * Shows a full-screen support dialog whose layout, through data binding, is given this dialog so
 * its buttons can call the three public actions: a common-questions web page, a support email and
 * a support chat.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.PopSupportBinding;
import com.prirevo.x_utils.X_MailComposer;
import com.prirevo.x_utils.X_Utils;

import java.util.Calendar;

public class PopSupport extends Dialog {
    private Context context;
    private Calendar calendar = Calendar.getInstance();

    public PopSupport(Context context) {
        super(context, R.style.AppTheme_FullScreenDialogStyle);
        this.context = context;
        PopSupportBinding bind = (PopSupportBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.pop_support, null, false);
        setContentView(bind.getRoot());
        bind.setPopSupport(this);
    }

    /**
     * Opens a second full-screen dialog with a JavaScript-enabled WebView that loads
     * common_questions_url. The progress bar stays visible until onPageFinished hides it.
     */
    public void commonQuestionsDialog() {
        Dialog common_question_dialog = new Dialog(context, R.style.AppTheme_FullScreenDialogStyle);
        common_question_dialog.setContentView(R.layout.pop_common_questions);
        final ProgressBar progressBar = common_question_dialog.findViewById(R.id.PopCommonQuestionsProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        View pdf_list_view = common_question_dialog.findViewById(R.id.PopCommonQuestionsWebView);
        WebView webView = (WebView) pdf_list_view;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        String WebUrl = context.getResources().getString(R.string.common_questions_url);
        webView.loadUrl(WebUrl);
        common_question_dialog.show();
    }

    public void sendEmail() {
        // Opens a mail composer addressed to the support_email string, passing an empty third
        // argument.
        X_MailComposer.Companion.supportEmail(context, context.getResources().getString(R.string.support_email),"");
    }

    public void supportChatListener() {
        // Starts the support chat tagged with the SETTINGS category, passing two empty strings.
        X_Utils.Companion.supportChat(context, X_Utils.CategorySupport.SETTINGS,"","");
    }
}
