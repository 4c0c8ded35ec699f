package com.cytevik.customer.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cytevik.siriusday.R;

import java.util.HashMap;

/**
 * Static helpers that build and show androidx AlertDialogs and report the user's choice through
 * ConfirmDialogListener (true for positive, false for negative) or ListItemClickListener (the
 * tapped index). Most variants pick AlertDialogDarkStyle on Lollipop and later, create the dialog,
 * and call show only when the context is non-null; the styled variants then recolor views that
 * exist only after show. loadContent and showCampaignBannerDialog decide per string whether to
 * render HTML, load a URL or show plain text, and the campaign dialog logs view and dismiss events
 * through AnalyticsTracker.
 */
public class ConfirmDialogs {

    public interface ConfirmDialogListener {
        /**
         * Button handlers call this before cancelling the dialog, so it runs while the dialog is
         * still showing.
         */
        void onClickDialog(boolean isPositiveButtonClicked);

    }

    /**
     * Every click handler calls listener without a check, so it must be non-null; context reaches
     * the builder before the null check, which therefore guards only show.
     */
    public static void showConfirmDialog(final Context context, String msg,
                                         String positiveBtnLabel, String negativeBtnLabel,
                                         final ConfirmDialogListener listener) {

        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
        // through a button and the listener receives true or false.
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveBtnLabel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                listener.onClickDialog(true);
                                // cancel also fires any cancel listener set on the dialog before
                                // dismissing it.
                                dialog.cancel();
                            }
                        }).setNegativeButton(negativeBtnLabel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        listener.onClickDialog(false);
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            alertDialog.show();
        }
    }

    public static void loadContent(String content, WebView webView, TextView textView) {

        StringBuilder sb = new StringBuilder();
        // StringBuilder.append(null) writes "null", so null content ends up shown as the text
        // "null".
        sb.append(content);

        boolean isUrl = false;

        if (sb.toString().trim().startsWith("https://") || sb.toString().trim().startsWith("http://") || sb.toString().contains("</") || sb.toString().contains("<")) {
            isUrl = true;
        }

        if (isUrl) {
            // Any "<" counts as markup here, so plain text such as "a < b" is also sent to
            // loadData.
            if (sb.toString().contains("</") || sb.toString().contains("<")) {
                webView.loadData(sb.toString(), "text/html", "UTF-8");
            } else {
                webView.loadUrl(sb.toString().trim());
            }
            // Exactly one of the two views is left visible after each call.
            webView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(sb);
            webView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows title and message, each as HTML, URL or text, with a single Close button; from becomes
     * the From property of the view event.
     */
    public static void showCampaignBannerDialog(String title, String message, Context context, String from) {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View customAlert = inflater.inflate(R.layout.custom_alert_dialog, null);
        WebView customtitleWebView = (WebView) customAlert.findViewById(R.id.alert_title);
        WebView customMsgWebView = (WebView) customAlert.findViewById(R.id.alert_msg);
        TextView customTitleTextView = (TextView) customAlert.findViewById(R.id.alert_title_text);
        TextView customMessageTextView = (TextView) customAlert.findViewById(R.id.alert_msg_text);
        RelativeLayout webViewTitleLyt = (RelativeLayout) customAlert.findViewById(R.id.webview_title_lyt);
        RelativeLayout textViewTitleLyt = (RelativeLayout) customAlert.findViewById(R.id.text_title_lyt);

        WebSettings webviewTitleSettings = customtitleWebView.getSettings();
        WebSettings webviewMsgSettings = customMsgWebView.getSettings();

        // JavaScript is switched on in both WebViews, so HTML or pages loaded into them can run
        // scripts.
        webviewTitleSettings.setJavaScriptEnabled(true);
        webviewMsgSettings.setJavaScriptEnabled(true);

        StringBuilder titleBuilder = new StringBuilder();
        titleBuilder.append(title);

        // The message goes through loadContent; the title repeats the same checks inline because
        // it toggles the wrapping layouts rather than the views.
        loadContent(message, customMsgWebView, customMessageTextView);

        boolean isUrl = false;

        if (titleBuilder.toString().trim().startsWith("https://") || titleBuilder.toString().trim().startsWith("http://") || titleBuilder.toString().contains("</") || titleBuilder.toString().contains("<")) {
            isUrl = true;
        }
        if (isUrl) {
            if (titleBuilder.toString().contains("</") || titleBuilder.toString().contains("<")) {
                customtitleWebView.loadData(titleBuilder.toString(), "text/html", "UTF-8");
            } else {
                customtitleWebView.loadUrl(titleBuilder.toString().trim());
            }
            // Only the web title gets the grey background; the text title keeps the layout's
            // styling.
            customtitleWebView.setBackgroundColor(Color.parseColor("#DBDBDB"));
            webViewTitleLyt.setVisibility(View.VISIBLE);
            textViewTitleLyt.setVisibility(View.GONE);
        } else {
            customTitleTextView.setText(titleBuilder);
            webViewTitleLyt.setVisibility(View.GONE);
            textViewTitleLyt.setVisibility(View.VISIBLE);
        }

        builder.setView(customAlert);
        // The builder stays cancelable by default, so closing with the back key or an outside tap
        // skips this handler and logs no screenDismissed event.
        builder.setNegativeButton(R.string.close,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes first, then the dismissal is logged with From set to
                        // "campaignbannerdialog".
                        dialog.dismiss();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("From", "campaignbannerdialog");
                        AnalyticsTracker.trackEvent(AnalyticsEvents.CampaignBannerEvents.screenDismissed, map);
                    }
                });
        // Lets long plain-text messages scroll inside the TextView.
        customMessageTextView.setMovementMethod(new ScrollingMovementMethod());
        AlertDialog alertDialog = builder.create();

        if (context != null) {
            alertDialog.show();
        }

        // Dialog buttons exist only after show, which is why this follows it.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        // The view event is logged on every call, tagged with the caller's from value.
        HashMap<String, String> map = new HashMap<>();
        map.put("From", from);
        AnalyticsTracker.trackEvent(AnalyticsEvents.CampaignBannerEvents.campaignBannerDialogView, map
        );
    }

    /**
     * A single-button dialog with an empty title; showTitle only decides whether the button is
     * tinted with the link color.
     */
    public static void showConfirmDialogWithLinkColor(final Context context, String msg,
                                                      String positiveBtnLabel, final Boolean showTitle,
                                                      final ConfirmDialogListener listener) {

        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setTitle("").setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveBtnLabel,
                        (dialog, which) -> notifyPositiveClick(listener, dialog, which));

        AlertDialog alertDialog = builder.create();
        // The tint is applied in OnShowListener because the button does not exist until the dialog
        // is shown; showTitle is unboxed there, so it must not be null.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (showTitle) {
                    if (context != null) {
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).
                                setTextColor(context.getResources().getColor(R.color.link_color));
                    }
                }
            }
        });

        // Shown without the context check used by the other helpers.
        alertDialog.show();
    }

    /**
     * Same order as the inline handlers: notify the listener, then cancel.
     */
    private static void notifyPositiveClick(ConfirmDialogListener listener, DialogInterface dialog, int which) {
        listener.onClickDialog(true);
        dialog.cancel();
    }

    /**
     * Same flow as showConfirmDialog with a title added above the message.
     */
    public static void showConfirmDialogWithTitle(final Context context, String title, String msg,
                                                  String positiveBtnLabel, String negativeBtnLabel,
                                                  final ConfirmDialogListener listener) {

        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveBtnLabel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                listener.onClickDialog(true);
                                dialog.cancel();
                            }
                        }).setNegativeButton(negativeBtnLabel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        listener.onClickDialog(false);
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            alertDialog.show();
        }
    }

    public interface ListItemClickListener {
        void onItemSelected(int which);
    }

    /**
     * msg is shown as a custom title TextView with 30, 30, 30 and 10 pixels of padding and 18 sp
     * text; this builder never uses the dark style.
     */
    public static void showListDialog(final Context context, String title, String msg,
                                      String[] itams,
                                      final ListItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);

        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setPadding(30, 30, 30, 10);
        tv.setTextSize(18.0F);
        builder.setCustomTitle(tv);

        // Cancelable, so back or an outside tap closes the list without calling the listener,
        // which may then never fire.
        builder.setCancelable(true)
                .setItems(itams,
                        (dialog, which) -> notifyItemSelected(listener, dialog, which));

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            alertDialog.show();
        }
    }

    /**
     * which is the zero-based index into the items array; the framework closes a plain item list
     * after a tap.
     */
    private static void notifyItemSelected(ListItemClickListener listener, DialogInterface dialog, int which) {
        listener.onItemSelected(which);
    }

    /**
     * An information dialog with only an OK button that dismisses it; nothing is reported back.
     */
    public static void showAlertDialog(final Context context, String title, String msg) {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setTitle(title).setMessage(msg)
                .setCancelable(true)
                .setPositiveButton(R.string.ok_lable,
                        (dialog, which) -> dismissDialog(dialog, which));

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            alertDialog.show();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * A single-button confirm that recolors the message and the positive button once shown.
     */
    public static void showStyledConfirmDialog(final Context context, String title, String msg,
                                            String positiveBtnLabel,
                                            final ConfirmDialogListener listener) {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveBtnLabel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                listener.onClickDialog(true);
                                dialog.cancel();
                            }
                        });

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            // Recoloring must follow show: the message view and buttons are created by then.
            alertDialog.show();

            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
            // The standard message view may be absent from the layout, hence the null check before
            // tinting.
            if (messageText != null) {
                messageText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.alert_message_gray_color));
            }

            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.alert_btn_color));
        }
    }

    /**
     * Like showStyledConfirmDialog with a second button; only the positive button is recolored and
     * the negative keeps the theme color.
     */
    public static void showStyledDualConfirmDialog(final Context context, String title, String msg,
                                               String positiveBtnLabel, String negativeBtnLabel,
                                               final ConfirmDialogListener listener) {
        AlertDialog.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(
                    context, R.style.AlertDialogDarkStyle);
        } else {
            builder = new AlertDialog.Builder(context);
        }

        builder.setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveBtnLabel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                listener.onClickDialog(true);
                                dialog.cancel();
                            }
                        }).setNegativeButton(negativeBtnLabel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        listener.onClickDialog(false);
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        if (context != null) {
            alertDialog.show();

            Window window = alertDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();

            TextView messageText = (TextView) alertDialog.findViewById(android.R.id.message);
            if (messageText != null) {
                messageText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.alert_message_gray_color));
            }

            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.alert_btn_color));
        }
    }
}
