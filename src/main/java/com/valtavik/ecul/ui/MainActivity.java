/*
 * Drives the home screen: tiles open the member, training, collection and order screens, and a
 * sync tile logs in again with the stored username and password. A successful login mirrors the
 * server's reference data into the local database and then pushes pending orders. onCreate wires
 * the listeners and starts ContentUpdate. A sync tap builds the Volley POST in registerUser, whose
 * listener stores produce and cooperative lists in the session, queues one AsyncTask per table
 * through the populate methods, and calls syncOrders. The static db field is shared by the static
 * loaders, and requestQueue is created on the first sync tap and reused by syncOrders.
 */
package com.valtavik.ecul.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.Coop;
import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.OrderItem;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.models.database.County;
import com.valtavik.ecul.models.database.District;
import com.valtavik.ecul.models.database.SubCounty;
import com.valtavik.ecul.models.database.ThematicArea;
import com.valtavik.ecul.models.database.ThematicContent;
import com.valtavik.ecul.service.ContentUpdate;
import com.valtavik.ecul.ui.collection.CollectionListActivity;
import com.valtavik.ecul.ui.member.MemberList;
import com.valtavik.ecul.ui.order.OrderListActivity;
import com.valtavik.ecul.ui.training.ThematicAreaActivity;
import com.valtavik.ecul.utils.NetworkHelper;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /**
     * Replaced by a new SessionManager built with the coop after a login that returns a
     * cooperative, so later reads go through that instance.
     */
    private SessionManager mSession;
    /**
     * Filled in place by createCoop; the same object is then handed to the new SessionManager.
     */
    Coop mCoop;

    Utils helper;
    // flag for Internet connection status
    Boolean isInternetPresent = false;
    /**
     * One dialog is reused: registerUser shows it, populateDistrict changes its message, and the
     * login response or error dismisses it.
     */
    ProgressDialog pbar;


    TextView textViewCooperative, textViewLogout;
    Button mChangeButton;
    RelativeLayout memberRL, collectionRL, trainRL, orderRL, syncRL;
    private static final String TAG = MainActivity.class.getSimpleName();

    NetworkHelper nh;
    private String mToken;
    JSONObject profileJSON;
    /**
     * Set from the login response in registerUser.
     */
    String token, user_type;
    boolean is_admin;

    /**
     * Static so the static loaders can reach it; it is assigned in onCreate, so those loaders need
     * a MainActivity to have been created first.
     */
    static AppDatabase db;
    /**
     * Created on the first sync tap, reused by syncOrders and stopped in onDestroy.
     */
    private RequestQueue requestQueue;


    /**
     * Each add helper writes one entity through its DAO and returns the same object; callers run
     * them on the AsyncTask worker thread.
     */
    private static District addDistrict(District district) {
        db.districtDAO().insert(district);
        return district;
    }
    private static County addCounty(County county) {
        db.countyDAO().insert(county);
        return county;
    }
    private static SubCounty addSubCounty(SubCounty subCounty) {
        db.subCountyDAO().insert(subCounty);
        return subCounty;
    }

    private static CoopMember addMember(CoopMember coopMember) {
        db.coopMemberDAO().insert(coopMember);
        return coopMember;
    }

    /**
     * The update needs the id of the existing row, which populateMembers copies from the looked-up
     * record first.
     */
    private static CoopMember updateMember(CoopMember coopMember) {
        db.coopMemberDAO().update(coopMember);
        return coopMember;
    }

    /**
     * Parses a JSON array of objects with name, district and id, and stores one County per element
     * in the background, keeping the district reference as a string. A missing key or non-array
     * input throws JSONException, which is only printed; rows already inserted stay and the rest
     * of the array is skipped. doInBackground returns true in every case and onPostExecute does
     * nothing.
     */
    public static void populateCounty(final String county) {
        // execute() uses AsyncTask's default serial executor, so this task runs after tasks queued
        // before it, such as the district loader in registerUser.
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... member) {
                try {
                    JSONArray cty  = new JSONArray(county);
                    for (int i = 0; i < cty.length(); i++) {
                        JSONObject j = cty.getJSONObject(i);
                        System.out.println(j);
                        County _county = new County();
                        _county.setCountyName(j.getString("name"));
                        _county.setCountyDistrictId(j.getString("district"));
                        _county.setCountyId(j.getInt("id"));
                        System.out.println(_county);
                        addCounty(_county);

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }


    /**
     * Same flow as populateCounty, linking each sub-county to a county; each element needs name,
     * county and id.
     */
    public static void populateSubCounty(final String sub_county) {
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... member) {
                try {
                    JSONArray sub_county_array  = new JSONArray(sub_county);
                    for (int i = 0; i < sub_county_array.length(); i++) {
                        JSONObject j = sub_county_array.getJSONObject(i);
                        System.out.println(j);
                        SubCounty _sub_county = new SubCounty();
                        _sub_county.setSubCountyName(j.getString("name"));
                        _sub_county.setSubCountyCountyId(j.getString("county"));
                        _sub_county.setSubCountyId(j.getInt("id"));
                        System.out.println(_sub_county);
                        addSubCounty(_sub_county);

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }

    /**
     * Upserts members by member_id: an existing row keeps its id and is updated, otherwise a new
     * row is inserted, and both are flagged as synced. Each element needs every key read below
     * plus a nested cooperative object with an id, or the loop stops at that element.
     */
    public static void populateMembers(final String members){
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... member) {
                try {
                    JSONArray mbs = new JSONArray(members);
                    for (int i = 0; i < mbs.length(); i++) {
                        JSONObject j = mbs.getJSONObject(i);
                        System.out.println(j);
                        System.out.println(j.getString("county"));
                        //check if record exists
                        CoopMember cp = db.coopMemberDAO().getCoopMemberByMemberId(j.getString("member_id"));
                        CoopMember newMember = new CoopMember();
                        newMember.setMember_id(j.getString("member_id"));
                        newMember.setVillage(j.getString("village"));
                        newMember.setSub_county(j.getString("sub_county"));
                        newMember.setCounty(j.getString("county"));
                        newMember.setDistrict(j.getString("district"));
                        newMember.setFirst_name(j.getString("first_name"));
                        newMember.setSurname(j.getString("surname"));
                        newMember.setOther_name(j.getString("other_name"));
                        newMember.setDate_of_birth(j.getString("date_of_birth"));
                        // Only the id of the nested cooperative object is kept.
                        newMember.setCoopertive(j.getJSONObject("cooperative").getString("id"));
                        newMember.setLand_acreage(j.getString("land_acreage"));
                        newMember.setProducts(j.getString("product"));
                        newMember.setPhone_number(j.getString("phone_number"));
                        newMember.setGender(j.getString("gender"));
                        newMember.setCoop_role(j.getString("coop_role"));
                        newMember.setIs_sync(true);
                        if (cp == null) {
                            addMember(newMember);
                        }else{
                            // Copying the row id makes the update hit the existing record instead
                            // of adding a second one for the same member_id.
                            newMember.setId(cp.getId());
                            updateMember(newMember);
                        }

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Session class instance
        mSession =new SessionManager(this);
        // Assigns the static db used by every loader in this class.
        db = AppDatabase.getAppDatabase(this);
        mCoop = new Coop();
        nh = new NetworkHelper();
        helper = new Utils(this);
        pbar = new ProgressDialog(this);
        // With no cooperative stored, the picker opens with request code 1; onCreate keeps
        // running, so the label below is set now and refreshed in onActivityResult once a
        // cooperative is chosen.
        if(mSession.getStringItem("coop_name").isEmpty()){
            Intent intent = new Intent(this, CooperativeActivity.class);
            startActivityForResult(intent, 1);
        }
        textViewCooperative = (TextView) findViewById(R.id.txtCooperative);
        textViewLogout = (TextView) findViewById(R.id.txtLogout);
        mChangeButton = (Button) findViewById(R.id.btnChangeCoop);
        textViewCooperative.setText(mSession.getStringItem("coop_name"));
        memberRL = (RelativeLayout) findViewById(R.id.btnRegistration);
        trainRL = (RelativeLayout) findViewById(R.id.btnTraining);
        collectionRL = (RelativeLayout) findViewById(R.id.btnCollection);
        orderRL = (RelativeLayout) findViewById(R.id.btnorder);
        syncRL = (RelativeLayout) findViewById(R.id.btnsync);

        textViewLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSession.logOut();
            }
        });
        // The change button and its picker are wired only for users whose stored type isn't
        // COOPERATIVE.
        if(!mSession.getStringItem("user_type").equals("COOPERATIVE")){
            mChangeButton.setVisibility(View.VISIBLE);
            mChangeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainActivity.this, CooperativeActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
        }

        memberRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MemberList.class);
                startActivity(intent);
            }
        });
        trainRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ThematicAreaActivity.class);
                startActivity(intent);
            }
        });
        collectionRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, CollectionListActivity.class);
                startActivity(intent);
            }
        });
        orderRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, OrderListActivity.class);
                startActivity(intent);
            }
        });
        syncRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network access is checked again on every tap.
                isInternetPresent = nh.hasNetworkAccess(MainActivity.this);
                if(!isInternetPresent){
                    helper.mDialog("Internet Connection", "Internet is Required!");
                }else{
                    // Only the first tap creates the queue; syncOrders adds its requests to this
                    // same one.
                    if (requestQueue == null) {
                        requestQueue = Volley.newRequestQueue(MainActivity.this);
                    }
                    JSONObject username = new JSONObject();
                    try {
                        String u = mSession.getStringItem("username");
                        String p = mSession.getStringItem("password");
                        // Without a stored username the session is logged out and no request is
                        // sent.
                        if(u==null || u.isEmpty()){
                            mSession.logOut();
                            return;
                        }
                        username.put("username", u);
                        username.put("password", p);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // registerUser shows the progress dialog while building the request, before it
                    // is queued here.
                    requestQueue.add(registerUser(username));
                }
            }
        });

        // Started on each onCreate.
        startService(new Intent(this, ContentUpdate.class));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so pending requests don't run after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            mSession.logOut();
        }
        // Every item returns true, so all selections count as handled; the home button closes this
        // screen.
        if(item.getItemId() == android.R.id.home)
        {
            this.finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check that it is the cooperative picker with a successful result
        if (requestCode == 1 && resultCode == RESULT_OK)
        {
            // The extra is only shown in the toast; the label is refreshed from the session value
            // instead.
            String selectedCoop = data.getStringExtra("COOP");
            // show a toast with what was picked
            Toast.makeText(this,
                    "You selected Coop: " + selectedCoop,
                    Toast.LENGTH_LONG).show();
            textViewCooperative.setText(mSession.getStringItem("coop_name"));
        }
    }

    /**
     * Builds, but does not queue, the login POST; the caller adds it. On status OK it stores
     * produce, variation and cooperative lists in the session, queues the loaders for districts,
     * counties, sub-counties, thematic areas and content, and pushes pending orders. On ERROR it
     * shows the server's response text, and a body without status is read as field errors. The
     * dialog is dismissed after the JSON handling and on network error.
     */
    private JsonObjectRequest registerUser(JSONObject postparams){
        String url = "https://api.example/endpoint/login/";
        pbar.setMessage("Please Wait...");
        pbar.show();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, postparams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try{

                            Log.v(TAG, "Response status: " + response.optString("status"));
                            if(response.has("status"))
                            {
                                String status = response.getString("status");

                                if(status.equals("OK"))
                                {
                                    Log.v(TAG, "AAAAAAA" + response.isNull("cooperative"));
                                    // A null cooperative leaves the current session and coop
                                    // untouched.
                                    if (!response.isNull("cooperative")){
                                        JSONObject cooperative = response.getJSONObject("cooperative");
                                        mCoop = createCoop(cooperative);
                                        mSession = new SessionManager(MainActivity.this, mCoop);
                                        mSession.createCoopData();
                                    }

                                    // Each getString here throws if its key is missing; that skips
                                    // all storing and loading below and shows the generic error
                                    // dialog, though coop data saved above stays.
                                    String product =  response.getString("product");
                                    String var_and_pricing = response.getString("variation");
                                    String variation_price = response.getString("variation_price");
                                    String district = response.getString("district");
                                    String sub_county = response.getString("sub_county");
                                    String thematic_area = response.getString("thematic_area");
                                    String thematic_content = response.getString("content");
                                    String county = response.getString("county");
                                    token = response.getString("token");
                                    String cooperatives = response.getString("cooperatives");
                                    JSONObject user = response.getJSONObject("user");

                                    user_type = user.getString("user_type");
                                    is_admin = user.getBoolean("is_admin");
                                    Log.v(TAG, "Produce: " + product + "Variation and pricing: " + var_and_pricing);
                                    mSession.storeProduceDetails(product, var_and_pricing, variation_price);
                                    mSession.storeCooperatives(cooperatives);
                                    // Queued in this order: districts, counties, sub-counties,
                                    // thematic areas, then content, each in its own background
                                    // task; the completion dialog appears once they are queued,
                                    // not when they finish.
                                    populateDistrict(district);
                                    populateCounty(county);
                                    populateSubCounty(sub_county);
                                    populateThematic(thematic_area);
                                    populateThematicContent(thematic_content);
                                    // Runs on the main thread, where Volley delivers responses.
                                    syncOrders();
                                    helper.mDialog("", "Sync Completed.");
                                }
                                if(status.equals("ERROR"))
                                {
                                    helper.mDialog("Error", response.getString("response"));
                                }
                            }else
                            {
                                // Without a status key every value is taken as an error message.
                                // Values longer than three characters lose two characters at each
                                // end, so ["Invalid credentials"] becomes Invalid credentials, and
                                // shorter values are kept whole; each message goes on its own
                                // line.
                                Iterator i = response.keys();;
                                StringBuffer buffer = new StringBuffer();
                                while(i.hasNext()){
                                    String n = i.next().toString();
                                    try {
                                        String s = response.get(n).toString();
                                        String c = s.length() > 3 ? s.substring(2, s.length() - 2) : s;
                                        buffer.append(c);
                                        buffer.append("\r\n");
                                        Log.v(TAG, ""+c);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                helper.mDialog("Error", buffer.toString());

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            helper.mDialog("Error", "Sorry, there seem to be a problem. Try again later");
                        }
                        // Reached after both the normal path and the JSONException path.
                        pbar.dismiss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pbar.dismiss();
                Log.v(TAG, "Error----" + error);
                Toast.makeText(MainActivity.this, "Sorry, there seem to be a problem. Try again later", Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type","application/json");
                return headers;
            }
        };
        // Volley's DefaultRetryPolicy takes a 50000 ms initial timeout, up to 5 retries and a 1.0
        // multiplier; each retry adds timeout times multiplier, so attempts wait 50 s, 100 s, 200
        // s and so on, doubling each time.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                1.0f));
        System.out.print(jsonObjReq);
        return jsonObjReq;
    }

    /**
     * Mutates the existing mCoop rather than a new Coop and returns it; throws if name, id or code
     * is missing.
     */
    private Coop createCoop(JSONObject coop) throws JSONException {
        mCoop.setmCoopName(coop.getString("name"));
        mCoop.setPK(coop.getString("id"));
        mCoop.setmCoopCode(coop.getString("code"));
        return mCoop;
    }

    /**
     * Same parsing pattern as populateCounty with only name and id, inserted without an existence
     * check; it also relabels the dialog registerUser has open.
     */
    public void populateDistrict(final String district) {
        pbar.setMessage("Initializing..Please wait");
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... district_val) {
                try {
                    JSONArray regs = new JSONArray(district);
                    for (int i = 0; i < regs.length(); i++) {
                        JSONObject j = regs.getJSONObject(i);

                        District rg = new District();
                        rg.setDistrictName(j.getString("name"));
                        rg.setDistrictId(j.getInt("id"));
                        addDistrict(rg);

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }

    /**
     * Inserts each thematic area without looking for an existing row; the count query after each
     * insert only feeds the log.
     */
    public void populateThematic(final String thematic){
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... thematic_area) {
                try {
                    JSONArray areas = new JSONArray(thematic);
                    for (int i = 0; i < areas.length(); i++) {
                        JSONObject j = areas.getJSONObject(i);
                        System.out.println("Syncing Thematic" + j.getString("thematic_area"));
                        ThematicArea ta = new ThematicArea();
                            ta.setThematicArea(j.getString("thematic_area"));
                            ta.setThematicId(j.getInt("id"));

                            db.thematicAreaDAO().insert(ta);
                            Log.e(TAG, "Inserted. Count: " + db.thematicAreaDAO().getThematicAreas().size());

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }

    /**
     * Upserts content by id, with a lookup deciding between insert and update; a non-integer id,
     * sequence or thematic_area throws and stops the loop.
     */
    public void populateThematicContent(final String thematic){
        new AsyncTask<String, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(String... thematic_content) {
                try {
                    JSONArray content = new JSONArray(thematic);
                    for (int i = 0; i < content.length(); i++) {
                        JSONObject j = content.getJSONObject(i);
                        System.out.println("Syncing Thematic Content" + j.getString("content"));
                        ThematicContent tc = new ThematicContent();
                        tc.setContent(j.getString("content"));
                        tc.setId(j.getInt("id"));
                        tc.setSequence(j.getInt("sequence"));
                        tc.setTopic(j.getString("topic"));
                        tc.setContent(j.getString("content"));
                        tc.setThematic_area(j.getInt("thematic_area"));

                        //check if record exists
                        ThematicContent tcx = db.thematicContentDAO().getThematicContentById(j.getInt("id"));
                        if (tcx == null) {

                            db.thematicContentDAO().insert(tc);
                        }else{
                            db.thematicContentDAO().update(tc);
                        }

                        Log.e(TAG, "Inserted. Count: " + db.thematicContentDAO().getThematicContent().size());

                    }
                }catch(JSONException e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean result) {
            }
        }.execute();
    }


    /**
     * Reads the orders pending sync and posts each one as its own request with the session token.
     * Each reply resets the order's sync flag, sets it only on status OK, records a remark on
     * ERROR or an error body, and writes the order back with insert. A network error is only
     * logged, so that order stays as it was. Uses requestQueue, which the sync tap creates before
     * login.
     */
    public void syncOrders(){
        try {
            List<Order> orders = db.orderDAO().getOrdersToSync();
            if(orders.size()>0){
                for (Order order: orders){
                    JSONObject body = new JSONObject();
                    JSONArray items = new JSONArray();
                    List<OrderItem> orderItems = order.getOrderItemList();
                    for (int i=0; i< orderItems.size(); i++){
                        JSONObject array_item = new JSONObject();
                        array_item.put("item", orderItems.get(i).getItem());
                        array_item.put("quantity", orderItems.get(i).getQuantity());
                        array_item.put("unit_price", orderItems.get(i).getUnit_price());
                        array_item.put("price", orderItems.get(i).getTotal_price());
                        items.put(array_item);
                    }

                    body.put("member", order.getMember());
                    body.put("status", order.getStatus());
                    // A midnight time is appended to the stored date, so a value D is sent as "D
                    // 00:00:00".
                    body.put("order_date", order.getOrder_date()+" 00:00:00");
                    body.put("cooperative", order.getCooperative());
                    body.put("order_reference", order.getOrder_reference());
                    body.put("order_price", order.getOrder_price());
                    body.put("item", items);
                    String url = "https://api.example/endpoint/order/create/";
                    JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, body,
                            new Response.Listener<JSONObject>() {

                                @Override
                                public void onResponse(JSONObject response) {
                                    try{
                                        // Starts false so any reply other than OK leaves the order
                                        // marked unsynced.
                                        order.setSync(false);
                                        Log.v(TAG, "Response: " + response.toString());
                                        if(response.has("status"))
                                        {
                                            String status = response.getString("status");
                                            if(status.equals("OK"))
                                            {
                                                order.setSync(true);
                                            }
                                            if(status.equals("ERROR"))
                                            {
                                                order.setSyncFailRemark(response.getString("response"));
                                            }
                                        }else
                                        {
                                            Iterator i = response.keys();;
                                            StringBuffer buffer = new StringBuffer();
                                            while(i.hasNext()){
                                                String n = i.next().toString();
                                                try {
                                                    String s = response.get(n).toString();
                                                    String c = s.length() > 3 ? s.substring(2, s.length() - 2) : s;
                                                    buffer.append(c);
                                                    buffer.append("\r\n");
                                                    Log.v(TAG, ""+c);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Field messages are extracted the same way as in the
                                            // login response.
                                            order.setSyncFailRemark(buffer.toString());
                                        }
                                        // Writes the order back with its new sync flag and any
                                        // remark.
                                        db.orderDAO().insert(order);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            // The order is not touched here, so it stays pending for the next
                            // sync.
                            Log.v(TAG, ""+error);
                        }
                    }){
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            Map headers = new HashMap<String, String>();
                            headers.put("Content-Type","application/json");
                            // Reads the token stored in the session under "token".
                            headers.put("Authorization", "Token "+ mSession.getStringItem("token"));
                            return headers;
                        }
                    };
                    requestQueue.add(jsonObjReq);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
