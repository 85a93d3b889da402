/*
 * Form that creates a new cooperative member or edits an existing one, with a camera photo and a
 * district, county and sub-county chain. The "farmer" extra decides which. With it, the member
 * with that database id is loaded and its values are copied into the fields by fillForm. Without
 * it, an empty member bound to the session's coop_id is made. loadCounties rebuilds the county
 * spinner and then calls loadSubCounties, the spinner listeners rerun them on each selection, and
 * each preselects the entry whose id matches the member's stored value. saveMember validates the
 * form, copies every field back, marks the member unsynced and inserts or updates it before
 * closing.
 */
package com.valtavik.ecul.ui.member;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavik.ecul.R;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.models.database.County;
import com.valtavik.ecul.models.database.District;
import com.valtavik.ecul.models.database.SubCounty;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XMemberProfile extends AppCompatActivity {
    /**
     * Request code that onActivityResult checks so that only the camera result is handled.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Index 0 is Male and 1 is Female; the gender preselection in onCreate and the saved text both
     * rely on this order.
     */
    private static final String[] GENDERS = {"Male", "Female"};

    private EditText eSurname, eFirstName, eOtherName, eDateOfBirth, ePhoneNumber, eEmail, eNIN,
            eVillage, eLandAcreage, eProducts, eRole;
    private Spinner spinnerGender, spinnerDistrict, spinnerCounty, spinnerSubCounty;
    private CheckBox checkBoxRefugee, checkBoxHandicap;
    private ImageView imageViewPhoto;
    private Button buttonTakePhoto, buttonSaveMember;

    /**
     * Loaded once in onCreate. District spinner position p maps to districts.get(p - 1), because
     * position 0 is the "Select District" prompt.
     */
    private List<District> districts;
    /**
     * County and sub-county spinner positions map straight to indexes of these lists, as neither
     * spinner has a prompt entry. Both start empty so size checks work before the first load.
     */
    private List<County> counties = new ArrayList<>();
    private List<SubCounty> subCounties = new ArrayList<>();
    private CoopMember coopMember;
    /**
     * True when the activity was started without a "farmer" extra. saveMember uses it to choose
     * between insert and update and to decide whether to set create_date.
     */
    private boolean isNew;
    /**
     * JPEG bytes of the member's photo, taken from the stored record or a fresh camera shot;
     * saveMember will not save while this is null.
     */
    private byte[] image;

    /**
     * Starts at the current date and keeps the last picked date, so the picker reopens on it; it
     * is not set from a stored date of birth.
     */
    Calendar myCalendar = Calendar.getInstance();
    SessionManager mSession;
    Utils utils;
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_profile);
        setTitle("Member Profile");

        mSession = new SessionManager(this);
        utils = new Utils(this, this);
        db = AppDatabase.getAppDatabase(this);

        imageViewPhoto = (ImageView) findViewById(R.id.imgPhoto);
        buttonTakePhoto = (Button) findViewById(R.id.btnTakePhoto);
        eSurname = (EditText) findViewById(R.id.edtSurname);
        eFirstName = (EditText) findViewById(R.id.edtFirstName);
        eOtherName = (EditText) findViewById(R.id.edtOtherName);
        spinnerGender = (Spinner) findViewById(R.id.spinnerGender);
        eDateOfBirth = (EditText) findViewById(R.id.edtDateOfBirth);
        ePhoneNumber = (EditText) findViewById(R.id.edtPhoneNumber);
        eEmail = (EditText) findViewById(R.id.edtEmail);
        eNIN = (EditText) findViewById(R.id.edtNIN);
        spinnerDistrict = (Spinner) findViewById(R.id.spinnerDistrict);
        spinnerCounty = (Spinner) findViewById(R.id.spinnerCounty);
        spinnerSubCounty = (Spinner) findViewById(R.id.spinnerSubCounty);
        eVillage = (EditText) findViewById(R.id.edtVillage);
        eLandAcreage = (EditText) findViewById(R.id.edtLandAcreage);
        eProducts = (EditText) findViewById(R.id.edtProducts);
        eRole = (EditText) findViewById(R.id.edtRole);
        checkBoxRefugee = (CheckBox) findViewById(R.id.checkBoxRefugee);
        checkBoxHandicap = (CheckBox) findViewById(R.id.checkBoxHandicap);
        buttonSaveMember = (Button) findViewById(R.id.btnSaveMember);

        // The getExtras call below only runs on the edit path, where hasExtra has already shown
        // that extras exist.
        isNew = !getIntent().hasExtra("farmer");
        if (isNew) {
            coopMember = new CoopMember();
            coopMember.setCoopertive(mSession.getStringItem("coop_id"));
            // not null, so that the list's search (which reads member_id) works before the upload
            coopMember.setMember_id("");
        } else {
            coopMember = db.coopMemberDAO().getCoopMemberById(getIntent().getExtras().getInt("farmer"));
            // fillForm writes into the views found above, so it must run after every findViewById
            // call.
            fillForm();
        }

        spinnerGender.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, GENDERS));
        // Any stored gender other than exactly "Female", including null, keeps the default
        // selection 0, which is Male.
        if ("Female".equals(coopMember.getGender())) {
            spinnerGender.setSelection(1);
        }

        // The prompt goes into the names list first, so names run one ahead of districts. For
        // districts with ids 5 and 9 and a stored district "9", the loop sets selectedDistrict to
        // 2.
        districts = db.districtDAO().getDistricts();
        List<String> districtNames = new ArrayList<>();
        districtNames.add("Select District");
        int selectedDistrict = 0;
        for (int i = 0; i < districts.size(); i++) {
            districtNames.add(districts.get(i).getDistrictName());
            // Ids are compared as text because the member stores location ids as strings; a null
            // stored district matches nothing and leaves the prompt selected.
            if (String.valueOf(districts.get(i).getDistrictId()).equals(coopMember.getDistrict())) {
                selectedDistrict = i + 1;
            }
        }
        spinnerDistrict.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, districtNames));
        spinnerDistrict.setSelection(selectedDistrict);
        // Called directly so the county and sub-county spinners are filled before the listener
        // below is attached.
        loadCounties(selectedDistrict);

        spinnerDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position counts the prompt, which is the form loadCounties expects.
                loadCounties(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // County positions have no prompt, so position is a direct index into counties.
                loadSubCounties(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker gives a 0-based month, the same base Calendar.MONTH uses, so it is
                // stored unchanged.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                updateLabel();
            }
        };

        eDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(XMemberProfile.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        buttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // No output file is given, so the camera returns only a small bitmap in the "data"
                // extra, which onActivityResult reads.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        });

        buttonSaveMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMember();
            }
        });
    }

    private void fillForm() {
        eSurname.setText(coopMember.getSurname());
        eFirstName.setText(coopMember.getFirst_name());
        eOtherName.setText(coopMember.getOther_name());
        eDateOfBirth.setText(coopMember.getDate_of_birth());
        ePhoneNumber.setText(coopMember.getPhone_number());
        eEmail.setText(coopMember.getEmail());
        eNIN.setText(coopMember.getNin());
        eVillage.setText(coopMember.getVillage());
        eLandAcreage.setText(coopMember.getLand_acreage());
        eProducts.setText(coopMember.getProducts());
        eRole.setText(coopMember.getCoop_role());
        // Boolean.TRUE.equals treats a null flag as unchecked.
        checkBoxRefugee.setChecked(Boolean.TRUE.equals(coopMember.getIs_refugee()));
        checkBoxHandicap.setChecked(Boolean.TRUE.equals(coopMember.getIs_handicap()));
        // Kept in image so that saving without retaking the photo keeps the stored one.
        image = coopMember.getImage_url();
        if (image != null) {
            imageViewPhoto.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
    }

    /** The counties of the district at this position of the district spinner (0 is "Select District"). */
    private void loadCounties(int districtPosition) {
        // Reset first so that at the prompt position the county list ends up empty instead of
        // keeping the previous district's counties.
        counties = new ArrayList<>();
        if (districtPosition > 0) {
            counties = db.countyDAO().getCountyByDistrict(districts.get(districtPosition - 1).getDistrictId());
        }
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < counties.size(); i++) {
            names.add(counties.get(i).getCountyName());
            // With no match, selected stays 0 and the first county shows; with no counties, 0 is
            // set on an empty spinner.
            if (String.valueOf(counties.get(i).getCountyId()).equals(coopMember.getCounty())) {
                selected = i;
            }
        }
        spinnerCounty.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinnerCounty.setSelection(selected);
        // Chained so a district change always refreshes the sub-counties too. With an empty county
        // list, the size check in loadSubCounties fails and the sub-county spinner is emptied as
        // well.
        loadSubCounties(selected);
    }

    private void loadSubCounties(int countyPosition) {
        subCounties = new ArrayList<>();
        // For an empty counties list every position, including 0, fails this check, so subCounties
        // stays empty.
        if (countyPosition < counties.size()) {
            subCounties = db.subCountyDAO().getSubCountyByCounty(counties.get(countyPosition).getCountyId());
        }
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < subCounties.size(); i++) {
            names.add(subCounties.get(i).getSubCountyName());
            // Same rule as for counties: a matching stored id is preselected, otherwise the first
            // entry.
            if (String.valueOf(subCounties.get(i).getSubCountyId()).equals(coopMember.getSub_county())) {
                selected = i;
            }
        }
        spinnerSubCounty.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinnerSubCounty.setSelection(selected);
    }

    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        // Locale.ENGLISH keeps the digits in Western form on any device locale; 5 March 1990
        // becomes 1990-03-05.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        eDateOfBirth.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns RESULT_CANCELED, so the earlier photo stays in place.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG quality 80 of 100; these bytes replace image and are what saveMember stores.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            image = byteArrayOutputStream.toByteArray();
            imageViewPhoto.setImageBitmap(bitmap);
        }
    }

    private void saveMember() {
        // Old errors are cleared first, so only fields that fail this time are marked.
        eSurname.setError(null);
        eFirstName.setError(null);
        ePhoneNumber.setError(null);

        String lsSurname = eSurname.getText().toString().trim();
        String lsFirstName = eFirstName.getText().toString().trim();
        String lsPhoneNumber = ePhoneNumber.getText().toString().trim();

        View focusView = null;
        // Checks run from the bottom field to the top one, so focusView ends on the highest empty
        // field. With first name and phone both empty, both show errors and first name takes
        // focus.
        if (TextUtils.isEmpty(lsPhoneNumber)) {
            ePhoneNumber.setError(getString(R.string.error_field_required));
            focusView = ePhoneNumber;
        }
        if (TextUtils.isEmpty(lsFirstName)) {
            eFirstName.setError(getString(R.string.error_field_required));
            focusView = eFirstName;
        }
        if (TextUtils.isEmpty(lsSurname)) {
            eSurname.setError(getString(R.string.error_field_required));
            focusView = eSurname;
        }
        if (focusView != null) {
            // There was an error; focus the first form field with an error.
            focusView.requestFocus();
            return;
        }
        int districtPosition = spinnerDistrict.getSelectedItemPosition();
        // Position 0 is the prompt and -1 means nothing is selected, so both stop the save; county
        // and sub-county stay optional.
        if (districtPosition < 1) {
            utils.mDialog("District", "Please select a district. If there is none, sync on the dashboard first.");
            return;
        }
        if (image == null) {
            utils.mDialog("Photo", "Please take the member's photo.");
            return;
        }

        // Either may be -1 when its spinner is empty, and the range checks below turn that into
        // null.
        int countyPosition = spinnerCounty.getSelectedItemPosition();
        int subCountyPosition = spinnerSubCounty.getSelectedItemPosition();
        String role = eRole.getText().toString().trim();

        coopMember.setSurname(lsSurname);
        coopMember.setFirst_name(lsFirstName);
        coopMember.setOther_name(eOtherName.getText().toString().trim());
        // Saves the spinner text, "Male" or "Female", which is what the preselection in onCreate
        // looks for.
        coopMember.setGender(spinnerGender.getSelectedItem().toString());
        coopMember.setDate_of_birth(eDateOfBirth.getText().toString());
        coopMember.setPhone_number(lsPhoneNumber);
        coopMember.setEmail(eEmail.getText().toString().trim());
        coopMember.setNin(eNIN.getText().toString().trim());
        // districtPosition is at least 1 here, so subtracting one gives a valid index into
        // districts.
        coopMember.setDistrict(String.valueOf(districts.get(districtPosition - 1).getDistrictId()));
        coopMember.setCounty(countyPosition >= 0 && countyPosition < counties.size()
                ? String.valueOf(counties.get(countyPosition).getCountyId()) : null);
        coopMember.setSub_county(subCountyPosition >= 0 && subCountyPosition < subCounties.size()
                ? String.valueOf(subCounties.get(subCountyPosition).getSubCountyId()) : null);
        coopMember.setVillage(eVillage.getText().toString().trim());
        coopMember.setLand_acreage(eLandAcreage.getText().toString().trim());
        coopMember.setProducts(eProducts.getText().toString().trim());
        // The one typed role is written to both coop_role and role.
        coopMember.setCoop_role(role);
        coopMember.setRole(role);
        coopMember.setIs_refugee(checkBoxRefugee.isChecked());
        coopMember.setIs_handicap(checkBoxHandicap.isChecked());
        coopMember.setImage_url(image);
        // Marks the record as not yet uploaded and clears any earlier failure remark, so an edited
        // member is sent again.
        coopMember.setIs_sync(false);
        coopMember.setSync_fail_remark("");

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        // update_date changes on every save, while create_date is set only on insert, so an edit
        // keeps the first value.
        coopMember.setUpdate_date(now);
        if (isNew) {
            coopMember.setCreate_date(now);
            db.coopMemberDAO().insert(coopMember);
        } else {
            db.coopMemberDAO().update(coopMember);
        }
        // Closes the form; a list that reloads in onResume, such as MemberList, shows the change
        // on return.
        finish();
    }
}
