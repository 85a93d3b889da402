/*
 * Helpers built around one Context: an OK-only AlertDialog, a variant that also finishes an
 * activity when OK is tapped, and a date normaliser. Both dialogs are built directly on the given
 * Context, so it must be able to show windows, as an Activity can.
 */
package com.valtavik.ecul.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    private Context mContext;
    private Activity mActivity;

    public Utils(Context context) {
        this.mContext = context;
    }

    public Utils(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    public void mDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void mDialogFinish(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(title);
        builder.setMessage(message);
        // Back and outside taps cannot close this dialog, so OK is the only way out and the finish
        // below always gets its chance to run.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Prefers the activity from the two-argument constructor; failing that, it
                // finishes the context itself if that is an activity, and otherwise it only closes
                // the dialog.
                if (mActivity != null) {
                    mActivity.finish();
                } else if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Parses the text as yyyy-MM-dd and formats it back, and returns unparseable text unchanged.
     * Because SimpleDateFormat is lenient by default, "2020-1-5" becomes "2020-01-05" and
     * "2020-02-30" rolls over to "2020-03-01".
     */
    public String stringToDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date parsed = format.parse(date);
            return format.format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
