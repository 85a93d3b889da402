/*
 * Records one produce collection for a farmer and posts it to the collection service. onCreate
 * reads the farmer's id, name and membership flag from the launching intent. It fills the product
 * spinner from price data cached in the session and wires listeners that keep the unit price and
 * total price fields in step with the chosen product and the quantity. Tapping save checks network
 * access; saveCollection then validates the form and builds a JSON body, and collectProduct wraps
 * that body in an authenticated Volley POST. A reply with status OK returns to the collection
 * list, and other replies are shown in a dialog or toast.
 */
package com.valtavik.ecul.ui.collection;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.ProduceVariation;
import com.valtavik.ecul.models.ProductVariationPrice;
import com.valtavik.ecul.utils.NetworkHelper;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionCreateActivity extends AppCompatActivity {
    private static final String TAG = CollectionCreateActivity.class.getSimpleName();
    private EditText eCollectionDate;
    private EditText eUnitPrice;
    private EditText eTotalPrice;
    private EditText eQuantity;
    private EditText eName;
    private EditText ePhoneNumber;
    private ProduceVariation mVariation;
    /**
     * Shared state: set in onCreate from the first spinner item and replaced on each selection. It
     * supplies the unit price shown in the form and the product id that saveCollection sends.
     */
    private ProductVariationPrice mVariationPrice;
    /**
     * Created on the first validated save, reused by later saves, and stopped in onDestroy; it
     * stays null if the user never saves.
     */
    private RequestQueue requestQueue;
    MaterialSpinner spinnerProduct;
    HashMap<Integer, Integer> hashMapVariation;
    HashMap<Integer, Integer> hashMapVariationPrice;
    SessionManager mSession;
    /**
     * Holds the picked date; it starts at the current time, so the picker first opens on today.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Decides whether the free-text name and phone fields are sent or left empty in the request
     * body.
     */
    Boolean _is_member = false;
    ProgressDialog pbar;
    TextView textViewMemberName;
    Utils utils;
    NetworkHelper nh;
    Button buttonSaveCollection;
    String total_price, unit_price,quantity,dob;
    String _id, _member_id, _name;
    Boolean isInternetPresent = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_create);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("Collection");
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. "id" is later sent as the member, "name" is shown in the header, and "is_member"
        // selects how the farmer is identified.
        _id = getIntent().getExtras().getString("id");
        _member_id = getIntent().getExtras().getString("member_id");
        _name = getIntent().getExtras().getString("name");
        _is_member = getIntent().getExtras().getBoolean("is_member");
        mSession = new SessionManager(this);
        nh = new NetworkHelper();
        utils = new Utils(CollectionCreateActivity.this, this);
        pbar = new ProgressDialog(this);

        eCollectionDate = (EditText) findViewById(R.id.edtCollectionDate);
        eUnitPrice = (EditText) findViewById(R.id.edtUnitPrice);
        eTotalPrice = (EditText) findViewById(R.id.edtTotalPrice);
        eQuantity = (EditText) findViewById(R.id.edtQuantity);
        spinnerProduct = (MaterialSpinner) findViewById(R.id.spinnerProduct);
        eName = (EditText) findViewById(R.id.edtName);
        ePhoneNumber = (EditText) findViewById(R.id.edtPhoneNumber);
        buttonSaveCollection = (Button) findViewById(R.id.btnSaveCollection);
        textViewMemberName = (TextView) findViewById(R.id.txtMemberName);
        textViewMemberName.setText(_name);
        // Picker months are zero-based, as Calendar.MONTH is, so the values are copied directly.
        // updateLabel then writes the date into the field as yyyy-MM-dd text.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                updateLabel();
            }
        };

        eCollectionDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on whatever myCalendar holds, so the dialog shows the last chosen date, or
                // today before any choice.
                new DatePickerDialog(CollectionCreateActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Both values are JSON array strings read from the session; only the price list is used to
        // fill the spinner.
        String lsProduceVariation = mSession.getStringItem("produce_variation");
        String lsProduceVariationPrice = mSession.getStringItem("produce_variation_price");
        Log.v(TAG, lsProduceVariationPrice);
        Gson gson = new Gson();
        ProduceVariation produceVariation[] = gson.fromJson(lsProduceVariation, ProduceVariation[].class);
        ProductVariationPrice productVariationPrice[] = gson.fromJson(lsProduceVariationPrice, ProductVariationPrice[].class);
        spinnerProduct.setItems(productVariationPrice);
        if (spinnerProduct != null) {

            // The first price entry becomes the default selection, and its price prefills the unit
            // price field. If no first item can be read, the dialog closes the screen, and the
            // return skips wiring the listeners below.
            try {
                mVariationPrice = (ProductVariationPrice) spinnerProduct.getItems().get(0);
                eUnitPrice.setText(mVariationPrice.getPrice());
                Log.v(TAG, "Collection_date " + mVariationPrice.getProduct());
            } catch (Exception e) {
                e.printStackTrace();
                utils.mDialogFinish("Product Error!", "Products have not been set up. Please Log out and Try again.");
                return;
            }


        }

        spinnerProduct.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                // Choosing a product replaces the unit price and recomputes the total from the
                // current quantity. For example, quantity 2.5 and price 40 give "100.0".
                mVariationPrice = (ProductVariationPrice) item;
                eUnitPrice.setText(mVariationPrice.getPrice());
                try {
                    eTotalPrice.setText(Float.parseFloat(eQuantity.getText().toString()) * Float.parseFloat(mVariationPrice.getPrice()) + "");
                } catch (NumberFormatException e) {
                    // Quantity or unit price is empty or not a number yet
                    eTotalPrice.setText("");
                }
            }
        });

        eQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Recomputed on every keystroke from the text typed so far. The float product is
                // turned into text by string concatenation, so 3 × 12.5 shows "37.5" and a whole
                // result keeps a trailing ".0".
                if (s != null) {
                    try {
                        float qty = Float.parseFloat(s + "");
                        float up = Float.parseFloat(eUnitPrice.getText().toString());
                        float totalPrice = qty * up;
                        eTotalPrice.setText(totalPrice + "");
                    } catch (NumberFormatException e) {
                        // Quantity or unit price is empty or not a number yet
                        eTotalPrice.setText("");
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        buttonSaveCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access is checked on each tap rather than once at start, so a connection that
                // comes back later lets the save go through.
                isInternetPresent = nh.hasNetworkAccess(CollectionCreateActivity.this);
                if (isInternetPresent) {
                    saveCollection();
                } else {
                    utils.mDialog("Info", "You Do not have internet access!");
                }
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

    /**
     * Reads every field, validates, builds the JSON body and queues the request. Any unexpected
     * exception is printed and swallowed, leaving the form as it was.
     */
    private void saveCollection() {
        try {
            String lsCollectionDate = eCollectionDate.getText().toString();
            String lsCooperative = mSession.getStringItem("coop_id");
            Boolean lbIsMember = _is_member;
            String lsMember = _id;
            // Non-members are identified by free-text name and phone. For members these stay empty
            // strings and the member id identifies the farmer.
            String lsPhoneNumber = "";
            String lsName = "";
            if (!_is_member) {
                lsName = eName.getText().toString();
                lsPhoneNumber = ePhoneNumber.getText().toString();
            }
            // A fresh random reference is made on every save attempt, so two taps send two
            // different references.
            String lsCollectionReference = UUID.randomUUID().toString();
            String lsProduct = mVariationPrice.getProduct();
            String lsQuantity = eQuantity.getText().toString();
            String lsUnitPrice = eUnitPrice.getText().toString();
            String lsTotalPrice = eTotalPrice.getText().toString();


            // Clears error marks left by a previous attempt before validating again.
            eCollectionDate.setError(null);
            eQuantity.setError(null);
            eTotalPrice.setError(null);


            boolean cancel = false;
            View focusView = null;

            // Every check runs, so all empty fields are marked at once. focusView ends on the last
            // failing field in the order date, quantity, unit price, total. The total is empty
            // whenever quantity or price failed to parse as a number, so a non-numeric quantity
            // also blocks the save here.
            if (TextUtils.isEmpty(lsCollectionDate)) {
                eCollectionDate.setError(getString(R.string.error_field_required));
                focusView = eCollectionDate;
                cancel = true;
            }


            if (TextUtils.isEmpty(lsQuantity)) {
                eQuantity.setError(getString(R.string.error_field_required));
                focusView = eQuantity;
                cancel = true;
            }

            if (TextUtils.isEmpty(lsUnitPrice)) {
                eUnitPrice.setError(getString(R.string.error_field_required));
                focusView = eUnitPrice;
                cancel = true;
            }

            if (TextUtils.isEmpty(lsTotalPrice)) {
                eTotalPrice.setError(getString(R.string.error_field_required));
                focusView = eTotalPrice;
                cancel = true;
            }

            if (cancel) {
                // There was an error; focus the last form field with an error.
                focusView.requestFocus();
            } else {

                JSONObject postparams = new JSONObject();
                try {
                    // The field holds only yyyy-MM-dd, so a midnight time is appended to send a
                    // full timestamp.
                    postparams.put("collection_date", lsCollectionDate+  " 00:00:00");
                    postparams.put("cooperative", lsCooperative);
                    postparams.put("is_member", lbIsMember);
                    postparams.put("member", lsMember);
                    postparams.put("name", lsName);
                    postparams.put("phone_number", lsPhoneNumber);
                    postparams.put("product", lsProduct);
                    postparams.put("quantity", lsQuantity);
                    postparams.put("unit_price", lsUnitPrice);
                    postparams.put("total_price", lsTotalPrice);
                    postparams.put("collection_reference", lsCollectionReference);
                    Log.v(TAG, "JSON POST" + postparams.toString());
                    if (requestQueue == null) {
                        requestQueue = Volley.newRequestQueue(this);
                    }

                    requestQueue.add(collectProduct(postparams));

                } catch (JSONException e) {
                    e.printStackTrace();
                    utils.mDialog("Error", "Request Failed.");
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        eCollectionDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows the progress dialog, then builds the POST; the caller adds it to the queue. Both the
     * success and error listeners dismiss the dialog.
     */
    private JsonObjectRequest collectProduct(JSONObject postparams) {
        pbar.setMessage("Please Wait...");
        pbar.show();
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, "https://collections.example/endpoint/collection/create/", postparams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    Log.v(TAG, "Response: " + response.toString());
                    // Three reply shapes are handled. Status OK shows the server's "response" text
                    // and leaves the form. Status ERROR shows that text in a dialog. A reply with
                    // no status has each of its values treated as an error message. Any other
                    // status value shows nothing.
                    if (response.has("status")) {
                        String status = response.getString("status");
                        if (status.equals("OK")) {

                            Toast.makeText(CollectionCreateActivity.this, response.getString("response"), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(CollectionCreateActivity.this, CollectionListActivity.class);
                            // CLEAR_TOP drops any screens above an existing list activity, and
                            // finish removes this form, so Back does not return to it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }

                        if (status.equals("ERROR")) {
                            utils.mDialog("Error", response.getString("response"));
                        }
                    } else {
                        Iterator keys = response.keys();
                        StringBuffer stringBuffer = new StringBuffer();
                        while (keys.hasNext()) {
                            String currentKey = (String) keys.next();
                            try {
                                String error = response.get(currentKey).toString();
                                // Trims two characters from each end of values longer than three
                                // characters. For example, ["This field is required."] becomes
                                // This field is required. Values of three characters or fewer are
                                // shown unchanged.
                                error = error.length() > 3 ? error.substring(2, error.length() - 2) : error;
                                stringBuffer.append(error);
                                stringBuffer.append("\r\n");
                                Log.v(TAG, "" + error);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        utils.mDialog("Error", stringBuffer.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after any handled reply, including when a JSONException from getString
                // cuts the handling short.
                pbar.dismiss();
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley routes connection failures, timeouts and HTTP error statuses
                        // here, and the user sees only a generic toast.
                        pbar.dismiss();
                        Log.v(TAG, "" + error);

                        Toast.makeText(CollectionCreateActivity.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("Authorization", "Token " + mSession.getStringItem("token"));
                return headers;
            }
        };
        System.out.print(jsObjRequest);
        return jsObjRequest;
    }

}
