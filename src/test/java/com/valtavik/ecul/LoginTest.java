/*
 * Exercises the login screen and the dashboard it leads to, with UnionServer answering. A
 * cooperative officer lands on their own cooperative, and its members arrive in the database. A
 * wrong password shows the server's message, and an empty field stops before any request. A union
 * officer must pick a cooperative through CooperativeActivity. Logout clears the session, and each
 * dashboard tile opens its screen.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.valtavik.ecul.models.Coop;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.ui.CooperativeActivity;
import com.valtavik.ecul.ui.LoginActivity;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.ui.collection.CollectionListActivity;
import com.valtavik.ecul.ui.member.MemberList;
import com.valtavik.ecul.ui.order.OrderListActivity;
import com.valtavik.ecul.ui.training.ThematicAreaActivity;
import com.valtavik.ecul.utils.SessionManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends AppTestCase {
    @Test
    public void cooperativeOfficerLandsOnTheDashboardOfTheirCooperative() {
        MainActivity main = login("coopofficer", "harvest2026");

        assertEquals("Bugisu Growers", text(main, R.id.txtCooperative));
        // An officer tied to one cooperative cannot change it, and the dashboard starts nothing
        // further on its own.
        assertEquals(View.GONE, main.findViewById(R.id.btnChangeCoop).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
        AppDatabase db = AppDatabase.getAppDatabase(main);
        // Members are written after login returns, so the test waits for both before checking
        // them.
        waitFor(() -> db.coopMemberDAO().getCoopMembersByCoop("1").size() == 2);
        assertEquals("Wanyama", db.coopMemberDAO().getCoopMemberByMemberId("BUG-0001").getSurname());
        assertTrue(db.coopMemberDAO().getCoopMembersByCoop("2").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity login = submitLogin("coopofficer", "wrong");
        // The progress dialog is also an AlertDialog, so the wait skips it until the error dialog
        // is the latest.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));

        assertEquals("Unable to log in with provided credentials.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(login.isFinishing());
        // A missing session item reads back as an empty string, so this shows no token was stored.
        assertEquals("", new SessionManager(login).getStringItem("token"));
    }

    @Test
    public void emptyPasswordMarksTheFieldAndSendsNothing() {
        LoginActivity login = submitLogin("coopofficer", "");

        EditText password = login.findViewById(R.id.edtPassword);
        assertEquals(login.getString(R.string.error_field_required), password.getError().toString());
        // No request of any kind reached the server, not only no login call.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void unionOfficerPicksACooperativeThatTheDashboardThenShows() {
        MainActivity main = login("unionofficer", "union2026");
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnChangeCoop).getVisibility());

        // peek leaves the request in the queue so next can still take it, and its intent is kept
        // to deliver the result later.
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        CooperativeActivity cooperatives = next(main, CooperativeActivity.class);
        ListView list = cooperatives.getListView();
        assertEquals("Ankole Dairy Farmers", ((Coop) list.getItemAtPosition(0)).getmCoopName());
        // Position 1 is the second cooperative; tapping it makes CooperativeActivity set its
        // result and finish.
        list.performItemClick(null, 1, 1);

        assertTrue(cooperatives.isFinishing());
        // The result is handed back to MainActivity as the system would on return, after which the
        // dashboard shows the chosen cooperative and its id is stored.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(cooperatives).getResultIntent());
        assertEquals("Bugisu Growers", text(main, R.id.txtCooperative));
        assertEquals("1", new SessionManager(main).getStringItem("coop_id"));
    }

    @Test
    public void logoutEmptiesTheSessionAndReturnsToLogin() {
        MainActivity main = login("coopofficer", "harvest2026");
        main.findViewById(R.id.txtLogout).performClick();

        // Logout sends the user to the login screen and empties both the cooperative name and the
        // token.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", new SessionManager(main).getStringItem("coop_name"));
        assertEquals("", new SessionManager(main).getStringItem("token"));
    }

    @Test
    public void dashboardTilesOpenTheirScreens() {
        MainActivity main = login("coopofficer", "harvest2026");
        // Starts left over from login are cleared first, so each tile's start is the next one
        // popped.
        shadowOf(main).clearNextStartedActivities();
        int[] tiles = {R.id.btnRegistration, R.id.btnTraining, R.id.btnCollection, R.id.btnorder};
        Class<?>[] screens = {MemberList.class, ThematicAreaActivity.class, CollectionListActivity.class, OrderListActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
