/*
 * An Android started service that, on each start, reads the cooperative members returned by
 * getCoopMembersBySync and posts each one as a multipart registration request carrying its fields,
 * the session token header and its photo re-encoded as JPEG. Each response is written back to that
 * member's row. An "OK" status marks the member and stores the server's member_id. An "ERROR"
 * status, a body of field messages, or text that is not JSON is stored as the sync failure reason.
 * The database and session are set in onStartCommand before uploadImage runs, and one Volley queue
 * is created lazily, reused for every request and stopped in onDestroy.
 */
package com.valtavik.ecul.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentUpdate extends Service {

    private static String TAG = "UploadService";
    /**
     * Shared by all instances and assigned only in onStartCommand, so uploadImage and the response
     * listeners depend on that call having run first.
     */
    static AppDatabase db;
    SessionManager mSession;
    /**
     * Stays null until the first member is queued, so onDestroy must check it.
     */
    private RequestQueue rQueue;

    public ContentUpdate() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each start runs a full upload pass over the pending members. START_STICKY asks the system to
     * restart the service if it is killed.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {

        //Toast
        Toast.makeText(this, "Service started by user.", Toast.LENGTH_LONG).show();

        // Both must be set before uploadImage, because the DAO calls and the Authorization header
        // read them.
        db = AppDatabase.getAppDatabase(this);
        mSession = new SessionManager(this);

        Log.v(TAG, "Service started.");

        uploadImage();

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The queue exists only if at least one request was queued.
        if (rQueue != null) {
            rQueue.stop();
        }

        //Toast
        Toast.makeText(this, "Service destroyed by user.", Toast.LENGTH_LONG).show();

        Log.e(TAG, "Service destroyed.");
    }

    /**
     * The loop only queues requests. The results arrive later in the listeners, each of which
     * updates the row for its own member.
     */
    private void uploadImage(){

        List<CoopMember> coopMembers;
        coopMembers = db.coopMemberDAO().getCoopMembersBySync();
        for (int i = 0; i < coopMembers.size(); i++){
            // The old failure reason is cleared before sending. If no response is ever parsed, the
            // row keeps this empty reason.
            db.coopMemberDAO().updateCoopMemberMemberSyncFail("", coopMembers.get(i).getId());
            // Anonymous classes need an effectively final copy of the index. Every callback and
            // parameter builder for this request looks up its member through it.
            final int finalI = i;
            VolleyMultipartRequest mRequest = new VolleyMultipartRequest(Request.Method.POST, "https://api.example/endpoint/member/register/",
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            String res = new String(response.data);
                            Log.d("ressssssoo", res);
                            // The queue's cache is cleared on every successful response, before
                            // the body is parsed.
                            rQueue.getCache().clear();
                            try {
                                // if response is json object
                                JSONObject obj = new JSONObject(new String(response.data));
                                Log.v(TAG, "Response: " + obj.toString());
                                // Bodies with a "status" key are handled here. Bodies without one
                                // are treated as per-field messages.
                                if (obj.has("status")){

                                    String status = obj.getString("status");
                                    // If "member_id" is missing, getString throws after the status
                                    // update has run, and the catch below stores the raw body as
                                    // the failure reason.
                                    if (status.equals("OK")){
                                        db.coopMemberDAO().updateCoopMemberStatus(coopMembers.get(finalI).getId());
                                        db.coopMemberDAO().updateCoopMemberMemberId(obj.getString("member_id"), coopMembers.get(finalI).getId());
                                    }
                                    // A status other than "OK" or "ERROR" changes nothing, so the
                                    // reason stays empty.
                                    if (status.equals("ERROR")){

                                        Log.v(TAG, "Error" + obj.getString("response"));

                                        db.coopMemberDAO().updateCoopMemberMemberSyncFail(obj.toString(), coopMembers.get(finalI).getId());
                                    }
                                }else{
                                    // Each value is reduced to its message text and collected into
                                    // one reason. For {"email":["Enter a valid email."]} the
                                    // value's text is ["Enter a valid email."]; substring(2,
                                    // length-2) drops the leading [" and trailing "] to give Enter
                                    // a valid email. Values of three characters or fewer are kept
                                    // whole. Messages are joined with CRLF.
                                    Iterator<String> keys = obj.keys();
                                    StringBuffer buffer = new StringBuffer();
                                    while (keys.hasNext()){
                                        String key = keys.next();
                                        try {
                                            String arrayString = obj.get(key).toString();
                                            //getting a substring so that we don't have the brackets
                                            arrayString = arrayString.length() > 3 ? arrayString.substring(2, arrayString.length() - 2) : arrayString;
                                            //we finally have the desired message here
                                            buffer.append(arrayString).append("\r\n");
                                            Log.v(TAG, arrayString + "");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Log.v(TAG, "Error" + buffer.toString());
                                    db.coopMemberDAO().updateCoopMemberMemberSyncFail(buffer.toString(), coopMembers.get(finalI).getId());

                                }

                            } catch (JSONException e) {
                                // A body that is not valid JSON is stored unchanged as the failure
                                // reason.
                                e.printStackTrace();
                                db.coopMemberDAO().updateCoopMemberMemberSyncFail(res, coopMembers.get(finalI).getId());
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A request that ends in an error only shows a toast. The row is not
                            // updated and keeps the empty reason set before sending.
                            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }) {

                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // The token is read from the session each time the headers are built.
                    headers.put("Authorization", "Token " + mSession.getStringItem("token"));
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("app_id", String.valueOf(coopMembers.get(finalI).getId()));
                    params.put("member_id", coopMembers.get(finalI).getMember_id());
                    params.put("first_name", coopMembers.get(finalI).getFirst_name());
                    params.put("surname", coopMembers.get(finalI).getSurname());
                    params.put("is_refugee", String.valueOf(coopMembers.get(finalI).getIs_refugee()));
                    params.put("is_handicap", String.valueOf(coopMembers.get(finalI).getIs_handicap()));
                    params.put("other_name", coopMembers.get(finalI).getOther_name());
                    params.put("phone_number", coopMembers.get(finalI).getPhone_number());
                    params.put("email", coopMembers.get(finalI).getEmail());
                    params.put("date_of_birth", coopMembers.get(finalI).getDate_of_birth());
                    params.put("land_acreage", coopMembers.get(finalI).getLand_acreage());
                    // The "product" field is sent only when the stored value is non-null, not
                    // empty, and not the literal text "null".
                    if (coopMembers.get(finalI).getProducts() != null && !coopMembers.get(finalI).getProducts().equals("null") && !coopMembers.get(finalI).getProducts().equals("")) {
                        Log.e(TAG, "PRODUCTS ==== "+coopMembers.get(finalI).getProducts());
                        params.put("product", coopMembers.get(finalI).getProducts());
                    }
                    params.put("gender", coopMembers.get(finalI).getGender());
                    params.put("coop_role", coopMembers.get(finalI).getRole());
                    params.put("district", coopMembers.get(finalI).getDistrict());
                    params.put("sub_county", coopMembers.get(finalI).getSub_county());
                    params.put("county", coopMembers.get(finalI).getCounty());
                    params.put("village", coopMembers.get(finalI).getVillage());
                    // "membership" is given the same value as "member_id".
                    params.put("membership", coopMembers.get(finalI).getMember_id());
                    params.put("cooperative", coopMembers.get(finalI).getCoopertive());
                    params.put("gps_coodinates", coopMembers.get(finalI).getGps());
                    params.put("id_number", coopMembers.get(finalI).getNin());
                    Log.v(TAG, params.toString());
                    return params;
                }

                @Override
                protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                    Map<String, VolleyMultipartRequest.DataPart> params = new HashMap<>();
                    // the stored image bytes are re-encoded as JPEG, named by the current time
                    long imagename = System.currentTimeMillis();
                    // The stored image bytes are decoded into a Bitmap and then compressed again
                    // by getFileDataFromDrawable, so the upload is always JPEG whatever format was
                    // stored.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(coopMembers.get(finalI).getImage_url(), 0, coopMembers.get(finalI).getImage_url().length);
                    params.put("image", new VolleyMultipartRequest.DataPart(imagename + ".jpg", getFileDataFromDrawable(bitmap)));

                    return params;
                }
            };

            mRequest.setRetryPolicy(new DefaultRetryPolicy(
                    0,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The queue is built on the first pass through the loop and reused for the rest.
            if (rQueue == null) {
                rQueue = Volley.newRequestQueue(this);
            }
            rQueue.add(mRequest);

        }


    }

    /**
     * Compresses the bitmap into memory as JPEG at quality 80 and returns the bytes for the
     * multipart "image" part.
     */
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }


}
