/*
 * A list screen that shows the cooperatives stored in the session, sorted by name without regard
 * to case, and returns the user's choice. onCreate parses the session's "cooperatives" JSON array
 * into Coop objects and binds them through CooperativesAdapter. A tap saves the chosen coop with
 * SessionManager.createCoopData, returns its name in the "COOP" extra with RESULT_OK, and closes
 * the screen. If parsing fails, an error dialog appears and the list holds only the entries built
 * before the failure.
 */
package com.valtavik.ecul.ui;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valtavik.ecul.adapters.CooperativesAdapter;
import com.valtavik.ecul.models.Coop;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CooperativeActivity extends ListActivity {

    private static final String TAG = CooperativeActivity.class.getSimpleName();

    private List<Coop> coopList;
    SessionManager sessionManager;

    /**
     * Copies the objects into a list, sorts them by lowercased "name", and builds a new array. The
     * input array is not reordered. An object without "name" makes the comparison return 0, so it
     * ranks equal to any other.
     */
    public static JSONArray sortJsonArray(JSONArray array) throws JSONException
    {
        List<JSONObject> jsons = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++)
        {
            jsons.add(array.getJSONObject(i));
        }
        Collections.sort(jsons, new Comparator<JSONObject>()
        {
            @Override
            public int compare(JSONObject lhs, JSONObject rhs)
            {
                try
                {
                    // toLowerCase with no locale argument uses the device's default locale.
                    return lhs.getString("name").toLowerCase().compareTo(rhs.getString("name").toLowerCase());
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return new JSONArray(jsons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When shown as a dialog, a touch outside it does not close it, so the user has to pick an
        // entry.
        setFinishOnTouchOutside(false);

        sessionManager = new SessionManager(this);

        coopList = new ArrayList<>();

        String cooperative = sessionManager.getStringItem("cooperatives");

        try
        {
            // The stored text is wrapped as the value of a "coop" key so it can be read as an
            // object field. If the stored value is null, the text becomes {coop: null},
            // getJSONArray throws, and the error dialog is shown.
            JSONObject jb = new JSONObject("{coop: " + cooperative + "}");
            JSONArray coopArray = jb.getJSONArray("coop");

            Log.v(TAG, "AAAA" + coopArray);

            JSONArray sortedArray = sortJsonArray(coopArray);

            for (int i = 0; i < sortedArray.length(); i++) {

                Coop mCoop = new Coop();

                JSONObject mJSONObject = sortedArray.getJSONObject(i);

                // A missing "name", "id" or "code" throws and stops the loop, leaving only the
                // earlier coops in the list.
                mCoop.setmCoopName(mJSONObject.getString("name"));
                mCoop.setPK(mJSONObject.getString("id"));
                mCoop.setmCoopCode(mJSONObject.getString("code"));

                coopList.add(mCoop);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
            new Utils(this).mDialog("Error", "Cooperatives could not be loaded. Please Log out and Try again.");
        }

        // The adapter is set even after a failure, so the screen may show a partial or empty list.
        CooperativesAdapter adapter = new CooperativesAdapter(this, coopList);

        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match coopList indexes because the adapter was built from this same
                // list.
                Coop selectedCoop = coopList.get(position);
                Intent intent_extra = new Intent();
                intent_extra.putExtra("COOP", selectedCoop.getmCoopName());
                // The field is replaced with a manager built for the selected coop, which
                // createCoopData then saves.
                sessionManager = new SessionManager(CooperativeActivity.this, selectedCoop);
                sessionManager.createCoopData();
                setResult(RESULT_OK, intent_extra);
                finish();
            }
        });

    }
}
