/*
 * Signs a user in against a remote login endpoint and, on success, saves the session and local
 * reference data before opening MainActivity. A click on the login button runs attemptLogin, which
 * checks both fields and then posts them as JSON through a Volley queue. loginUser builds that
 * request and its two listeners. On success, storeSession writes the reply into SessionManager and
 * into MainActivity's static hooks. The progress dialog is shown before the request is queued and
 * is dismissed by whichever listener answers.
 */
package com.valtavik.ecul.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.Coop;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = LoginActivity.class.getSimpleName();
    private EditText mUsername;
    private EditText mPassword;
    private SessionManager mSession;
    private Utils helper;
    private ProgressDialog pbar;
    /**
     * Stays null until the first attempt that passes validation, which is why onDestroy checks it
     * before stopping.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mSession = new SessionManager(this);
        helper = new Utils(this, this);
        pbar = new ProgressDialog(this);
        mUsername = (EditText) findViewById(R.id.edtUsername);
        mPassword = (EditText) findViewById(R.id.edtPassword);
        Button buttonLogin = (Button) findViewById(R.id.btnLogin);
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attemptLogin();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void attemptLogin() {
        mUsername.setError(null);
        mPassword.setError(null);
        String username = mUsername.getText().toString();
        String password = mPassword.getText().toString();
        View focusView = null;
        // Password is checked before username, so when both are empty each field gets an error but
        // focus ends on the username field, the last one assigned.
        if (TextUtils.isEmpty(password)) {
            mPassword.setError(getString(R.string.error_field_required));
            focusView = mPassword;
        }
        if (TextUtils.isEmpty(username)) {
            mUsername.setError(getString(R.string.error_field_required));
            focusView = mUsername;
        }
        // Any missing field stops here, so nothing is sent and no progress dialog appears.
        if (focusView != null) {
            focusView.requestFocus();
            return;
        }
        JSONObject postparams = new JSONObject();
        try {
            postparams.put("username", username);
            postparams.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pbar.setMessage("Please Wait...");
        pbar.show();
        // Built once per activity and kept, so a retry after an error reuses the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(loginUser(postparams, username, password));
    }

    /**
     * Only builds the POST; attemptLogin queues it. The username and password are passed through
     * so a successful reply can be stored with them.
     */
    private JsonObjectRequest loginUser(JSONObject postparams, final String username, final String password) {
        String url = "https://api.example/endpoint/login/";
        return new JsonObjectRequest(Request.Method.POST, url, postparams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing so the dialog closes whatever the reply holds.
                        pbar.dismiss();
                        try {
                            // A reply without a status key is read as per-field validation errors,
                            // one line per key.
                            if (!response.has("status")) {
                                // field errors come as {"field": ["message"]}
                                StringBuffer buffer = new StringBuffer();
                                Iterator<String> keys = response.keys();
                                while (keys.hasNext()) {
                                    String s = response.get(keys.next()).toString();
                                    // Each value prints as a JSON array. For ["Bad"], 7
                                    // characters, substring(2, 5) drops the leading [" and
                                    // trailing "] to leave Bad, then \r\n is appended. Values of
                                    // three characters or fewer are kept as printed.
                                    buffer.append(s.length() > 3 ? s.substring(2, s.length() - 2) : s).append("\r\n");
                                }
                                helper.mDialog("Error", buffer.toString());
                            } else if (response.getString("status").equals("OK")) {
                                // Only an OK status stores the session and moves on, and finish
                                // takes the login screen off the back stack.
                                storeSession(response, username, password);
                                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                                finish();
                            } else if (response.getString("status").equals("ERROR")) {
                                // An ERROR status carries its message in the response field; any
                                // other status value falls through with no message, leaving the
                                // user here with the dialog closed.
                                helper.mDialog("Error", response.getString("response"));
                            }
                        } catch (JSONException e) {
                            // A missing or mistyped key lands here, including one read in
                            // storeSession, so the screen stays; items already stored before the
                            // failing key remain stored.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and non-success HTTP replies come here; the user gets only a
                // generic toast while the error goes to the verbose log.
                pbar.dismiss();
                Log.v(TAG, "Error----" + error);
                Toast.makeText(LoginActivity.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each read uses getString or getJSONObject, which throw on a missing key, so every field here
     * is required except cooperative. The order is credentials and token, then the optional
     * cooperative, then produce and cooperative lists, then the county, sub-county and member data
     * handed to MainActivity.
     */
    private void storeSession(JSONObject response, String username, String password) throws JSONException {
        mSession.storeStringItem("username", username);
        mSession.storeStringItem("password", password);
        mSession.storeStringItem("token", response.getString("token"));
        mSession.storeStringItem("user_type", response.getJSONObject("user").getString("user_type"));
        // isNull is true both for an absent key and for a JSON null, so either one skips the
        // cooperative record.
        if (!response.isNull("cooperative")) {
            JSONObject cooperative = response.getJSONObject("cooperative");
            Coop coop = new Coop();
            coop.setmCoopName(cooperative.getString("name"));
            coop.setPK(cooperative.getString("id"));
            coop.setmCoopCode(cooperative.getString("code"));
            new SessionManager(this, coop).createCoopData();
        }
        mSession.storeProduceDetails(response.getString("product"), response.getString("variation"), response.getString("variation_price"));
        mSession.storeCooperatives(response.getString("cooperatives"));
        // Assigned on MainActivity's static field before the populate calls, because MainActivity
        // has not been started yet; LoginTest waits for members to appear, so storing them may
        // finish after this method returns.
        MainActivity.db = AppDatabase.getAppDatabase(this);
        MainActivity.populateCounty(response.getString("county"));
        MainActivity.populateSubCounty(response.getString("sub_county"));
        MainActivity.populateMembers(response.getString("members"));
    }
}
