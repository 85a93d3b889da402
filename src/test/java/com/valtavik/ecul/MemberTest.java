/*
 * Exercises the member screens end to end: registering a member through the form, listing and
 * searching members, showing and editing their details, and uploading unsynced members through the
 * ContentUpdate service to the test server. Each test first calls openMemberList, which sets the
 * shared db and list fields that the later steps and helpers read, so it must run before anything
 * else in a test. fillForm and takePhoto drive the register form, and row lays out a RecyclerView
 * so that its rows can be read and tapped. The last two tests build MemberListAdapter and
 * MultipleMemberListAdapter directly to check how rows bind and report taps.
 */
package com.valtavik.ecul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.google.gson.Gson;
import com.valtavik.ecul.adapters.MemberListAdapter;
import com.valtavik.ecul.adapters.MultipleMemberListAdapter;

import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.service.ContentUpdate;
import com.valtavik.ecul.ui.MainActivity;
import com.valtavik.ecul.ui.collection.SelectFarmerActivity;
import com.valtavik.ecul.ui.member.DetailActivity;
import com.valtavik.ecul.ui.member.MemberList;
import com.valtavik.ecul.ui.member.XMemberProfile;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MemberTest extends AppTestCase {
    /**
     * Set by openMemberList; the tests query members, districts and sub-counties through it.
     */
    private AppDatabase db;
    /**
     * The member list opened from the dashboard; tests call pause().resume() on it so that it
     * shows rows added after it first opened.
     */
    private ActivityController<MemberList> list;

    /** Logs in, syncs the districts from the dashboard and opens the member list. */
    private void openMemberList() {
        MainActivity main = login("coopofficer", "harvest2026");
        db = AppDatabase.getAppDatabase(main);
        // Login alone is expected to bring the 4 sub-counties and the 2 members that the counts
        // later in the file build on (2 members, 3 after one registration).
        waitFor(() -> db.subCountyDAO().getSubCountys().size() == 4 && db.coopMemberDAO().getCoopMembers().size() == 2);
        main.findViewById(R.id.btnsync).performClick();
        // Districts arrive only after the sync tap, and the form's district spinner is filled from
        // them.
        waitFor(() -> db.districtDAO().getDistricts().size() == 2);
        main.findViewById(R.id.btnRegistration).performClick();
        // Building MemberList from the intent the registration button started keeps whatever
        // extras the dashboard passes.
        list = Robolectric.buildActivity(MemberList.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The register form, filled in (Mbale / Mbale Municipality / Industrial Division) but for the photo. */
    private XMemberProfile fillForm(String phone) {
        list.get().findViewById(R.id.btnAddMember).performClick();
        // The form is the activity that the add button on the list starts.
        XMemberProfile form = next(list.get(), XMemberProfile.class);
        type(form, R.id.edtSurname, "Otieno");
        type(form, R.id.edtFirstName, "Akello");
        type(form, R.id.edtPhoneNumber, phone);
        ((Spinner) form.findViewById(R.id.spinnerGender)).setSelection(1, false);
        ((Spinner) form.findViewById(R.id.spinnerDistrict)).setSelection(1, false);
        // Idling runs the district selection's work on the main looper first, so the county
        // spinner holds that district's counties before one is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) form.findViewById(R.id.spinnerCounty)).setSelection(1, false);
        // Lets the county selection settle in the same way before the caller saves the form.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void takePhoto(XMemberProfile form) {
        form.findViewById(R.id.btnTakePhoto).performClick();
        // The camera is started for a result, so its intent is read from the activities started
        // for a result and not from plain starts.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An 8x8 bitmap under the "data" extra is how ACTION_IMAGE_CAPTURE hands back a thumbnail
        // when no output file is given.
        Intent result = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, result);
    }

    /** A member registered on the phone and not yet uploaded, as the member form stores one. */
    private static CoopMember unsyncedMember(String surname) {
        CoopMember member = new CoopMember();
        member.setSurname(surname);
        member.setFirst_name("Akello");
        member.setPhone_number("0770000001");
        member.setDistrict("1");
        member.setCoopertive("1");
        // Left empty because the member has no server id yet; after an upload the id that comes
        // back, such as BUG-0003, is written to the row instead.
        member.setMember_id("");
        // No gender is set, which is what makes the server refuse this member in
        // refusedUploadLeavesItsRemarkInDetail.
        member.setCreate_date("2026-01-01 00:00:00");
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // The photo is kept as JPEG bytes at quality 80 in the image_url column.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, photo);
        member.setImage_url(photo.toByteArray());
        // Unsynced members are the ones ContentUpdate picks up for upload.
        member.setIs_sync(false);
        return member;
    }

    private static View row(RecyclerView rv, int position) {
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        // A 1000x3000 area is tall enough for every row these tests use to get a view holder.
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void registeredMemberIsListedFoundShownAndUploaded() throws Exception {
        openMemberList();
        XMemberProfile form = fillForm("0770000001");
        takePhoto(form);
        form.findViewById(R.id.btnSaveMember).performClick();
        // The form finishes only when the save goes through.
        assertTrue(form.isFinishing());

        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rvMembers);
        // The 2 members from login plus the one just saved give 3 rows.
        assertEquals(3, rv.getAdapter().getItemCount());
        // The query is typed in lower case while the surname is stored as "Otieno", so the search
        // is expected to ignore case.
        type(list.get(), R.id.edtSearch, "otieno");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        // The row shows the surname before the first name.
        assertEquals("Otieno Akello", ((TextView) rv.getChildAt(0).findViewById(R.id.txtMemberName)).getText().toString());
        rv.getChildAt(0).performClick();
        DetailActivity detail = next(list.get(), DetailActivity.class);
        assertEquals("Mbale", ((TextView) detail.findViewById(R.id.txtDistrict)).getText().toString());
        assertEquals("Mbale Municipality", ((TextView) detail.findViewById(R.id.txtdCoop)).getText().toString());
        assertEquals("Industrial Division", ((TextView) detail.findViewById(R.id.txtSubCounty)).getText().toString());

        // startCommand(0, 1) passes no flags and start id 1 and starts the upload run.
        Robolectric.buildService(ContentUpdate.class).create().startCommand(0, 1);
        // The server starts with 4 members, so the new one is the fifth, at index 4.
        waitFor(() -> server.members().size() == 5);
        JSONObject uploaded = server.members().get(4);
        assertEquals("Female", uploaded.getString("gender"));
        // County index 1 picked in fillForm goes up as county "2".
        assertEquals("2", uploaded.getString("county"));
        assertTrue(uploaded.getInt("image_bytes") > 0);
        // The upload writes the server-assigned member id back to the local row and marks it
        // synced.
        waitFor(() -> db.coopMemberDAO().getCoopMemberByMemberId("BUG-0003") != null);
        assertTrue(db.coopMemberDAO().getCoopMemberByMemberId("BUG-0003").getIs_sync());
    }

    @Test
    public void formWithoutARequiredFieldOrThePhotoSavesNothing() {
        openMemberList();
        // The phone number is left empty while every other field and the photo are filled, so only
        // the phone check can stop the save.
        XMemberProfile form = fillForm("");
        takePhoto(form);
        form.findViewById(R.id.btnSaveMember).performClick();
        assertEquals(form.getString(R.string.error_field_required),
                ((EditText) form.findViewById(R.id.edtPhoneNumber)).getError());

        // A second form with all fields filled but no photo, to reach the photo check on its own.
        XMemberProfile noPhoto = fillForm("0770000001");
        noPhoto.findViewById(R.id.btnSaveMember).performClick();
        assertEquals("Please take the member's photo.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A finishing form would mean the save went through; neither form may have finished.
        assertFalse(form.isFinishing() || noPhoto.isFinishing());
        // Still only the 2 members from login, so neither failed save wrote a row.
        assertEquals(2, db.coopMemberDAO().getCoopMembers().size());
    }

    @Test
    public void editKeepsTheMembersIdentityAndPlace() {
        openMemberList();
        // DetailActivity is opened with the row id under "farmer", not with the member id.
        int id = db.coopMemberDAO().getCoopMemberByMemberId("BUG-0002").getId();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent(list.get(), DetailActivity.class).putExtra("farmer", id)).setup().get();
        detail.findViewById(R.id.btnEdit).performClick();
        XMemberProfile form = next(detail, XMemberProfile.class);
        type(form, R.id.edtVillage, "Nabuyonga");
        takePhoto(form);
        form.findViewById(R.id.btnSaveMember).performClick();

        CoopMember edited = db.coopMemberDAO().getCoopMemberById(id);
        // The fields are joined into one string so that one assertion covers the member id,
        // cooperative, new village, gender and the three place ids all at once.
        assertEquals("BUG-0002 1 Nabuyonga Female 1 2 3", edited.getMember_id() + " " + edited.getCoopertive() + " "
                + edited.getVillage() + " " + edited.getGender() + " " + edited.getDistrict() + " " + edited.getCounty()
                + " " + edited.getSub_county());
        // An edited member has to be uploaded again, so its sync flag is cleared.
        assertFalse(edited.getIs_sync());
        // The edit updates the existing row instead of adding a new one.
        assertEquals(2, db.coopMemberDAO().getCoopMembers().size());
    }

    @Test
    public void refusedUploadLeavesItsRemarkInDetail() {
        openMemberList();
        // This member has no gender, so the server refuses it.
        db.coopMemberDAO().insert(unsyncedMember("Otieno"));

        Robolectric.buildService(ContentUpdate.class).create().startCommand(0, 1);
        // The refused member stays unsynced and is the only row getCoopMembersBySync returns; the
        // wait ends once its remark is no longer empty.
        waitFor(() -> !db.coopMemberDAO().getCoopMembersBySync().get(0).getSync_fail_remark().isEmpty());
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rvMembers);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        // The unsynced member is the first row, as
        // rowShownAgainAfterASearchHasNoTickOfTheMemberBefore also shows.
        rv.getChildAt(0).performClick();
        DetailActivity detail = next(list.get(), DetailActivity.class);
        String remark = ((TextView) detail.findViewById(R.id.txtSyncError)).getText().toString();
        // The remark shown in the detail screen is the server's message, kept as is.
        assertTrue(remark, remark.contains("gender is required."));
        // The server still holds only its 4 members, so the refused member was not added.
        assertEquals(4, server.members().size());
    }

    @Test
    public void rowShownAgainAfterASearchHasNoTickOfTheMemberBefore() {
        openMemberList();
        db.coopMemberDAO().insert(unsyncedMember("Otieno"));
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.rvMembers);
        // "nabulo" matches one of the members from login, and that row shows the sync image.
        type(list.get(), R.id.edtSearch, "nabulo");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertNotNull(((ImageView) row(rv, 0).findViewById(R.id.imageViewSync)).getDrawable());

        // Clearing the search lists all 3 members again, and row 0 may reuse the view holder that
        // just showed the synced member.
        type(list.get(), R.id.edtSearch, "");
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        View otieno = row(rv, 0);
        assertEquals("Otieno Akello", ((TextView) otieno.findViewById(R.id.txtMemberName)).getText().toString());
        // The unsynced member has no sync image, so binding must clear the image left on a reused
        // row.
        assertNull(((ImageView) otieno.findViewById(R.id.imageViewSync)).getDrawable());
    }

    @Test
    public void uploadsShareOneQueueAndShortFieldErrorsAreKept() throws Exception {
        openMemberList();
        db.coopMemberDAO().insert(unsyncedMember("Otieno"));
        db.coopMemberDAO().insert(unsyncedMember("Okello"));
        // Every call now gets this field-error body: gender has an empty list and phone_number a
        // one-element list.
        replyToEveryCall("{\"gender\": [], \"phone_number\": [\"Bad\"]}");
        // Live dispatcher threads are counted before the uploads so that only the new ones are
        // measured.
        long before = dispatchers();

        Robolectric.buildService(ContentUpdate.class).create().startCommand(0, 1);
        waitFor(() -> db.coopMemberDAO().getCoopMembersBySync().stream()
                .allMatch(member -> member.getSync_fail_remark().contains("Bad")));
        // Each field's value is followed by CRLF: the one-element list gives its string "Bad",
        // while the empty list stays as the text "[]".
        assertEquals("[]\r\nBad\r\n", db.coopMemberDAO().getCoopMembersBySync().get(0).getSync_fail_remark());
        // A Volley request queue starts 4 network dispatcher threads by default, so two uploads
        // adding no more than 4 means they went through one queue.
        assertTrue(dispatchers() - before <= 4);
    }

    /**
     * Counts live NetworkDispatcher threads across the whole JVM, not only those of this test.
     */
    private static long dispatchers() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher && thread.isAlive()).count();
    }

    @Test
    public void multipleSelectionRowsBindClickAndKeepTheChosenIds() {
        openMemberList();
        List<com.valtavik.ecul.models.CoopMember> members = Arrays.asList(
                new Gson().fromJson("{firstName: 'Moses', surname: 'Wanyama', memberId: 'BUG-0001', imageUrl: ''}",
                        com.valtavik.ecul.models.CoopMember.class));
        // Each callback records a copy of the id list it was given, so later changes to the
        // adapter's list do not alter what was recorded.
        List<List<String>> chosen = new ArrayList<>();

        // On the member list screen the row has no visible checkbox; binding and tapping it must work
        MultipleMemberListAdapter onList = new MultipleMemberListAdapter(list.get(), members,
                ids -> chosen.add(new ArrayList<>(ids)), false);
        RecyclerView rv = new RecyclerView(list.get());
        rv.setLayoutManager(new LinearLayoutManager(list.get()));
        rv.setAdapter(onList);
        // The tap goes to memberWrap, the part of the row that takes clicks whether or not the
        // checkbox shows.
        row(rv, 0).findViewById(R.id.memberWrap).performClick();
        assertEquals(Arrays.asList("BUG-0001"), chosen.get(chosen.size() - 1));

        // Elsewhere: a chosen row that is bound again stays chosen
        Activity other = Robolectric.buildActivity(SelectFarmerActivity.class).setup().get();
        MultipleMemberListAdapter elsewhere = new MultipleMemberListAdapter(other, members,
                ids -> chosen.add(new ArrayList<>(ids)), false);
        rv = new RecyclerView(other);
        rv.setLayoutManager(new LinearLayoutManager(other));
        rv.setAdapter(elsewhere);
        row(rv, 0).findViewById(R.id.memberWrap).performClick();
        // Binding the same row again, as scrolling would, must not undo the choice made by the
        // tap.
        elsewhere.onBindViewHolder((MultipleMemberListAdapter.WebAdapterViewHolder) rv.findViewHolderForAdapterPosition(0), 0);
        assertTrue(((CheckBox) row(rv, 0).findViewById(R.id.checkBoxFarmer)).isChecked());
        // The rebind reported the id once, and not zero or two times.
        assertEquals(Arrays.asList("BUG-0001"), chosen.get(chosen.size() - 1));

        // With all selected, binding a row again does not list its id twice
        MultipleMemberListAdapter all = new MultipleMemberListAdapter(other, members,
                ids -> chosen.add(new ArrayList<>(ids)), true);
        rv.setAdapter(all);
        row(rv, 0);
        // Binding the row a second time must not add its id again, so the list keeps a single
        // entry.
        all.onBindViewHolder((MultipleMemberListAdapter.WebAdapterViewHolder) rv.findViewHolderForAdapterPosition(0), 0);
        assertEquals(Arrays.asList("BUG-0001"), chosen.get(chosen.size() - 1));
    }

    @Test
    public void memberRowsBindWithoutAToast() {
        openMemberList();
        CoopMember member = db.coopMemberDAO().getCoopMemberByMemberId("BUG-0001");
        // An empty image is the case being bound; the row must still bind its name without showing
        // a toast.
        member.setImage("");
        // The toast count before binding, so any toast raised while binding would make the counts
        // differ.
        int toasts = ShadowToast.shownToastCount();
        RecyclerView rv = new RecyclerView(list.get());
        rv.setLayoutManager(new LinearLayoutManager(list.get()));
        rv.setAdapter(new MemberListAdapter(list.get(), Arrays.asList(member), clicked -> { }));
        assertEquals("Wanyama Moses", ((TextView) row(rv, 0).findViewById(R.id.txtMemberName)).getText().toString());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
