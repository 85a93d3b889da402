/*
 * Shows the cooperative's members with a search box, opens a member's detail screen on tap, and
 * opens the profile form to add a new member. The list is rebuilt from the local database in
 * onResume rather than in onCreate, so a member saved on the profile form appears on return. Each
 * rebuild replaces the adapter. For that reason the search watcher reads the field
 * memberListAdapter at call time, and loadMembers applies any text still in the search box to the
 * new adapter.
 */
package com.valtavik.ecul.ui.member;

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

public class MemberList extends AppCompatActivity {
    private RecyclerView recyclerView;
    private OLMemberListAdapter memberListAdapter;
    private EditText editTextSearch;
    private Button buttonAddMember;
    private SessionManager mSession;
    /**
     * Static, so it holds the database handed to whichever instance ran onCreate last; each
     * instance assigns it before loadMembers reads it.
     */
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_list);
        setTitle("Members");

        mSession = new SessionManager(this);
        db = AppDatabase.getAppDatabase(this);

        editTextSearch = (EditText) findViewById(R.id.edtSearch);
        buttonAddMember = (Button) findViewById(R.id.btnAddMember);
        recyclerView = (RecyclerView) findViewById(R.id.rvMembers);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is first built in onResume, so text that reaches this watcher
                // earlier finds it null and is skipped; loadMembers then applies that text itself.
                if (memberListAdapter != null) {
                    memberListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        buttonAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No "farmer" extra is sent, which XMemberProfile takes as creating a new member.
                Intent intent = new Intent(MemberList.this, XMemberProfile.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadMembers();
    }

    private void loadMembers() {
        // The session's coop_id limits the query to the current cooperative's members.
        List<CoopMember> members = db.coopMemberDAO().getCoopMembersByCoop(mSession.getStringItem("coop_id"));
        memberListAdapter = new OLMemberListAdapter(this, members, new OLMemberListAdapter.ClickListener() {
            @Override
            public void launchIntent(CoopMember member) {
                Intent intent = new Intent(MemberList.this, DetailActivity.class);
                // The row's database id is narrowed with intValue and travels as "farmer", the key
                // XMemberProfile also uses to pick a member to edit.
                intent.putExtra("farmer", member.getId().intValue());
                startActivity(intent);
            }
        });
        // Setting a new adapter drops whatever the old one had filtered, which is why the typed
        // search is applied again below.
        recyclerView.setAdapter(memberListAdapter);
        // keep the search that is typed in when coming back to the list
        if (editTextSearch.getText().length() > 0) {
            memberListAdapter.getFilter().filter(editTextSearch.getText());
        }
    }
}
