/*
 * Shows a read-only detail screen for one cooperative member, whose integer id arrives as the
 * "farmer" intent extra. onCreate inflates the layout, opens the shared database, wires the edit
 * button to pass that same id on to XMemberProfile, then calls initiate. initiate binds the views,
 * loads the member row, turns its district, county and sub-county ids into names through their
 * DAOs, fills each view, and draws a round letter avatar from the first name. All of these
 * database reads run synchronously inside onCreate.
 */
package com.valtavik.ecul.ui.member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.valtavik.ecul.R;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.models.database.County;
import com.valtavik.ecul.models.database.District;
import com.valtavik.ecul.models.database.SubCounty;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.Utils;

public class DetailActivity extends AppCompatActivity {
    Utils utils;
    SessionManager sessionManager;

    TextView txtSyncError;
    Button btnEdit;

    ImageView imageView;
    TextView txtName, txtID, txtGender, txtdfarmGroup, txtDOB, txtPhoneNumber, txtDistrict, txtCounty,
            txtSubCounty, txtVillage, txtLandAcreage, txtProducts, txtCreateDate, txtUpdate, txtEmail, txtNIN;

    ColorGenerator mGenerator = ColorGenerator.MATERIAL;
    /**
     * Configured once with a border width of 2 and a round shape; each build call in initiate
     * reuses this setup.
     */
    private TextDrawable.IBuilder mTextDrawable = TextDrawable.builder().beginConfig()
            .withBorder(2).endConfig()
            .round();

    /**
     * Member id taken from the intent extras; it is used for the database lookup and forwarded
     * unchanged to the edit screen.
     */
    int farmer;
    /**
     * Static, so every instance shares one reference; each onCreate assigns it again before
     * initiate reads it.
     */
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //receive message from previous activity
        farmer = getIntent().getExtras().getInt("farmer");

        db = AppDatabase.getAppDatabase(this);

        utils = new Utils(this, this);
        sessionManager = new SessionManager(this);

        btnEdit = findViewById(R.id.btnEdit);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailActivity.this, XMemberProfile.class);
                intent.putExtra("farmer", farmer);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so leaving the editor does
                // not return to a view showing the data from before the edit.
                finish();
            }
        });

        // Must follow setContentView, because initiate's findViewById calls look inside the
        // inflated layout.
        initiate();
    }

    public void initiate() {
        imageView = findViewById(R.id.imgFarmerProfile);

        txtName = findViewById(R.id.txtdName);
        txtID = findViewById(R.id.txtdID);
        txtdfarmGroup = findViewById(R.id.txtdfarmGroup);
        txtGender = findViewById(R.id.txtdGender);
        txtDOB = findViewById(R.id.txtdDOB);
        txtPhoneNumber = findViewById(R.id.txtdPhonenumber);
        txtDistrict = findViewById(R.id.txtDistrict);
        // The county name is shown in the view whose id is txtdCoop.
        txtCounty = findViewById(R.id.txtdCoop);
        txtSubCounty = findViewById(R.id.txtSubCounty);
        txtVillage = findViewById(R.id.txtVillage);
        txtLandAcreage = findViewById(R.id.txtLandAcreage);
        txtProducts = findViewById(R.id.txtProducts);
        txtCreateDate = findViewById(R.id.txtdCD);
        txtUpdate = findViewById(R.id.txtdUD);
        txtSyncError = findViewById(R.id.txtSyncError);
        txtNIN = findViewById(R.id.txtNIN);

        // Every later line reads from this row.
        CoopMember coopMember = db.coopMemberDAO().getCoopMemberById(farmer);
        District district = null;
        County county = null;
        SubCounty subCounty = null;

        System.out.println("District"+coopMember.getDistrict());

        // Location fields hold numeric ids as strings, so "12" is parsed to 12 before the lookup;
        // a null field skips its query and leaves that object null.
        if (coopMember.getDistrict() != null) {
            district = db.districtDAO().getDistrictById(Integer.valueOf(coopMember.getDistrict()));
        }
        if (coopMember.getCounty() != null) {
            county = db.countyDAO().getCountyById(Integer.valueOf(coopMember.getCounty()));
        }
        if (coopMember.getSub_county() != null) {
            subCounty = db.subCountyDAO().getSubCountyById(Integer.valueOf(coopMember.getSub_county()));
        }

        txtName.setText(coopMember.getFirst_name() + " " + coopMember.getSurname());
        txtID.setText(coopMember.getMember_id());
        txtGender.setText(coopMember.getGender());
        // The cooperative role is shown in the farm group view.
        txtdfarmGroup.setText(coopMember.getCoop_role());
        txtDOB.setText(coopMember.getDate_of_birth());
        txtPhoneNumber.setText(coopMember.getPhone_number());
        txtVillage.setText(coopMember.getVillage());
        txtLandAcreage.setText(coopMember.getLand_acreage());
        txtProducts.setText(coopMember.getProducts());
        txtSyncError.setText(coopMember.getSync_fail_remark());
        txtNIN.setText(coopMember.getNin());

        // A view whose location did not resolve keeps whatever text the layout gave it.
        if (district != null) {
            txtDistrict.setText(district.getDistrictName());
        }
        if (county != null) {
            txtCounty.setText(county.getCountyName());
        }
        if (subCounty != null) {
            txtSubCounty.setText(subCounty.getSubCountyName());
        }

        txtCreateDate.setText(coopMember.getCreate_date());
        txtUpdate.setText(coopMember.getUpdate_date());
        // For a first name of "Amina" the avatar shows "A"; the color is picked from the name
        // itself, so the same name always gets the same color.
        TextDrawable drawable = mTextDrawable.build(String.valueOf(coopMember.getFirst_name().charAt(0)), mGenerator.getColor(coopMember.getFirst_name()));

        imageView.setImageDrawable(drawable);
    }

}
