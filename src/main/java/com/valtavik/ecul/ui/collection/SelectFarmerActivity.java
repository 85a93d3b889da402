/*
 * Lists the current cooperative's members so one can be picked as the farmer for a new collection,
 * or lets the user go on without a member. The member list is read once from the local database,
 * using the coop_id held in the session. It is handed to OLMemberListAdapter, whose filter is
 * rerun on each keystroke in the search field. Both paths start CollectionCreateActivity. A picked
 * member sends its member_id, display name and is_member true, while the not-member button sends
 * only is_member false.
 */
package com.valtavik.ecul.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.OLMemberListAdapter;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;

import java.util.List;

public class SelectFarmerActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private OLMemberListAdapter memberListAdapter;
    private EditText editTextSearch;
    private Button buttonNotMember;
    private SessionManager mSession;
    private AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_farmer);
        setTitle("Select Farmer");

        mSession = new SessionManager(this);
        db = AppDatabase.getAppDatabase(this);
        editTextSearch = (EditText) findViewById(R.id.edtSearch);
        buttonNotMember = (Button) findViewById(R.id.btnNotMember);
        recyclerView = (RecyclerView) findViewById(R.id.rvMembers);

        // Read once here, not in onResume, so members added while this screen sits in the back
        // stack only show once it is created again.
        List<CoopMember> members = db.coopMemberDAO().getCoopMembersByCoop(mSession.getStringItem("coop_id"));
        memberListAdapter = new OLMemberListAdapter(this, members, new OLMemberListAdapter.ClickListener() {
            @Override
            public void launchIntent(CoopMember member) {
                Intent intent = new Intent(SelectFarmerActivity.this, CollectionCreateActivity.class);
                // The same member_id goes out under both "id" and "member_id", so a receiver
                // reading either key gets that value.
                intent.putExtra("id", member.getMember_id());
                intent.putExtra("member_id", member.getMember_id());
                // The display name is the surname, one space, then the first name, the same order
                // the order screens use.
                intent.putExtra("name", member.getSurname() + " " + member.getFirst_name());
                intent.putExtra("is_member", true);
                startActivity(intent);
            }
        });
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberListAdapter);

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter gets the full current text, not just the changed part, so each call
                // replaces the previous filtering.
                memberListAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        buttonNotMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectFarmerActivity.this, CollectionCreateActivity.class);
                // No member fields are sent, so is_member false is the only thing that tells the
                // receiving screen about this case.
                intent.putExtra("is_member", false);
                startActivity(intent);
            }
        });
    }
}
