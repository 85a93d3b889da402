/*
 * Shows the cooperative's collections in a scrolling list and opens the farmer picker for adding a
 * new one. onCreate checks network access once. When access is present, loadCollections posts the
 * cooperative id with the saved token on a background thread. It then hands the raw reply text to
 * loadAdapter on the main thread, which turns the JSON array into Collection objects and attaches
 * a fresh adapter. Without network access the screen closes through a dialog and no request is
 * made.
 */
package com.valtavik.ecul.ui.collection;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.CollectionListAdapter;
import com.valtavik.ecul.models.Collection;
import com.valtavik.ecul.utils.NetworkHelper;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;
import com.valtavik.ecul.utils.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionListActivity extends AppCompatActivity {
    private static final String TAG = CollectionListActivity.class.getSimpleName();
    ProgressDialog progressDialog;

    private RecyclerView recyclerView;
    CollectionListAdapter recyclerViewAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private List<Collection> collectionList;
    private CollectionListAdapter collectionListAdapter;
    private SessionManager mSession;
    private Utils utils;
    private Boolean isInternetPresent = false;
    private NetworkHelper nh;
    /**
     * The cooperative id is read once in onCreate and is the only value sent in the request body.
     */
    private String mCoop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("Collection List");

        utils = new Utils(CollectionListActivity.this, this);
        nh = new NetworkHelper();
        isInternetPresent = nh.hasNetworkAccess(this);
        mSession = new SessionManager(this);
        mCoop = mSession.getStringItem("coop_id");
        recyclerView = findViewById(R.id.rvCollection);
        progressDialog = new ProgressDialog(CollectionListActivity.this);
        progressDialog.setMessage("Loading, please wait..");
        progressDialog.setCancelable(false);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CollectionListActivity.this, SelectFarmerActivity.class);

                startActivity(intent);
            }
        });
        // Shown before the branch so that both paths dismiss it; because it is non-cancelable, the
        // user cannot close it while loading.
        progressDialog.show();
        if (!isInternetPresent) {
            progressDialog.dismiss();
            utils.mDialogFinish("Info", "You do not have internet access!");
        } else {
            loadCollections();
        }

    }

    @Override
    protected void onDestroy() {
        // Dismissed so the loading dialog does not stay attached to the window of a destroyed
        // activity.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadCollections() {
        new AsyncTask<String, String, String>() {
            @Override
            protected String doInBackground(String... params) {
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                JSONObject mRequest = new JSONObject();
                try {
                    mRequest.put("cooperative", mCoop);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    URL url = new URL("https://collections.example/endpoint/collection/list/");
                    conn = (HttpURLConnection) url.openConnection();
                    // setDoOutput must come before the body is written. The writer is closed
                    // before getInputStream, so the body is fully sent before the reply is read.
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Accept", "application/json");
                    conn.setRequestProperty("Authorization", "Token " + mSession.getStringItem("token"));
                    //send the POST out
                    Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
                    writer.write(mRequest.toString());
                    writer.flush();
                    writer.close();

                    // HttpURLConnection throws IOException here for HTTP error statuses, so those
                    // also make the method return null.
                    InputStream inputStream = conn.getInputStream();
                    StringBuffer buffer = new StringBuffer();
                    if (inputStream == null) {
                        // Nothing to do.
                        return null;
                    }
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so each line is rejoined with "\n"; this
                        // does not affect JSON parsing.
                        buffer.append(line + "\n");
                    }

                    if (buffer.length() == 0) {
                        // Stream was empty.  No point in parsing.
                        return null;
                    }
                    String data = buffer.toString();
                    Log.i(TAG, data);
                    return data;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                } finally {

                    // Runs on every path, including the early null returns, so the connection and
                    // reader are always released.
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (final IOException e) {
                            Log.e(TAG, "Error closing stream", e);
                        }
                    }
                }

            }

            @Override
            protected void onPostExecute(String s) {
                // the screen was closed while loading: nothing to show it on
                if (isDestroyed()) {
                    return;
                }
                progressDialog.dismiss();
                if (s == null) {
                    utils.mDialog("Error", "Sorry, there seem to be a problem. Try again later");
                }
                // Runs even after a failure, so the list is replaced by an empty one behind the
                // error dialog.
                loadAdapter(s);
            }
        }.execute();
    }

    private void loadAdapter(String s) {

        // A new list is built on each call, and an entry is added only after all of its fields
        // parse.
        collectionList = new ArrayList<>();
        Collection collection = null;
        try {
            // A failed request yields null; parse it as empty so it ends in the JSONException path
            JSONArray jsonArray = new JSONArray(s == null ? "" : s);
            Log.v(TAG, "Loading Collections...");
            // An empty array throws at index 0, so it takes the JSONException path and ends with
            // an empty list.
            if (jsonArray.getJSONObject(0) != null) {
                // A missing key or wrong type in any entry throws and stops the loop. Entries
                // before it are kept; it and all later entries are dropped.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    collection = new Collection();

                    collection.setCollection_date(utils.stringToDate(jsonObject.getString("collection_date")));
                    collection.setIs_member(jsonObject.getBoolean("is_member"));
                    collection.setName(jsonObject.getString("name"));
                    collection.setPhone_number(jsonObject.getString("phone_number"));
                    collection.setCollection_reference(jsonObject.getString("collection_reference"));
                    collection.setQuantity(jsonObject.getString("quantity"));
                    collection.setUnit_price(jsonObject.getString("unit_price"));
                    collection.setTotal_price(jsonObject.getString("total_price"));
                    collection.setCooperative(jsonObject.getString("cooperative"));


                    // member and product arrive as nested objects that are read as text and parsed
                    // again. The member name shown is the surname, a space, then the first name.
                    JSONObject jsonObjectMember = new JSONObject(jsonObject.getString("member"));
                    collection.setMember(jsonObjectMember.getString("id"));
                    collection.setMember_id(jsonObjectMember.getString("member_id"));
                    collection.setMember_name(jsonObjectMember.getString("surname") + " " + jsonObjectMember.getString("first_name"));

                    JSONObject jsonObjectProduce = new JSONObject(jsonObject.getString("product"));
                    collection.setProduct(jsonObjectProduce.getString("id"));
                    collection.setProduct_name(jsonObjectProduce.getString("name"));

                    collection.setCreated_by(jsonObject.getString("created_by"));
                    collectionList.add(collection);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always reached, even when parsing failed, so the screen shows an empty list rather than
        // nothing. It runs on the main thread because it is called from onPostExecute.
        recyclerViewAdapter = new CollectionListAdapter(CollectionListActivity.this, collectionList);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setAdapter(recyclerViewAdapter);
        mLayoutManager = new LinearLayoutManager(CollectionListActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
    }
}
