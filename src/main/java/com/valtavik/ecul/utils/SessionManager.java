/*
 * Keeps the login session in the private SharedPreferences file named by PREF_NAME. The
 * constructors open that file and a single editor, each store method writes string values through
 * it and commits synchronously, and logOut clears every key before sending the user to
 * LoginActivity. createCoopData relies on the Coop given to the two-argument constructor, since
 * the one-argument form leaves mCoop null.
 */
package com.valtavik.ecul.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valtavik.ecul.models.Coop;
import com.valtavik.ecul.ui.LoginActivity;

public class SessionManager {

    private static final String PREF_NAME = "ECULSession";

    private static final String KEY_COOP_NAME = "coop_name";
    private static final String KEY_COOP_ID = "coop_id";
    private static final String KEY_COOP_CODE = "coop_code";
    private static final String KEY_PRODUCT = "product";
    private static final String KEY_PRODUCE_VARIATION = "produce_variation";
    private static final String KEY_PRODUCE_VARIATION_PRICE = "produce_variation_price";
    private static final String KEY_COOPERATIVES = "cooperatives";

    private Context mContext;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Set only by the two-argument constructor, and read only by createCoopData.
     */
    private Coop mCoop;

    public SessionManager(Context context) {
        this.mContext = context;
        this.mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.mEditor = mPreferences.edit();
    }

    public SessionManager(Context context, Coop coop) {
        this(context);
        this.mCoop = coop;
    }

    /**
     * A missing key yields an empty string, so callers cannot tell an absent key from one stored
     * as empty.
     */
    public String getStringItem(String key) {
        return mPreferences.getString(key, "");
    }

    public void storeStringItem(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public void createCoopData() {
        mEditor.putString(KEY_COOP_NAME, mCoop.getmCoopName());
        // The primary key is saved as text, so every session value can be read back through the
        // same string getter.
        mEditor.putString(KEY_COOP_ID, String.valueOf(mCoop.getPK()));
        mEditor.putString(KEY_COOP_CODE, mCoop.getmCoopCode());
        mEditor.commit();
    }

    public void storeProduceDetails(String product, String variation, String variation_price) {
        mEditor.putString(KEY_PRODUCT, product);
        mEditor.putString(KEY_PRODUCE_VARIATION, variation);
        mEditor.putString(KEY_PRODUCE_VARIATION_PRICE, variation_price);
        mEditor.commit();
    }

    public void storeCooperatives(String json) {
        mEditor.putString(KEY_COOPERATIVES, json);
        mEditor.commit();
    }

    public void logOut() {
        mEditor.clear();
        mEditor.commit();

        Intent intent = new Intent(mContext, LoginActivity.class);
        // These flags start LoginActivity in a fresh task and clear the old one, so Back cannot
        // return to screens of the ended session; NEW_TASK also lets a non-Activity context start
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }
}
