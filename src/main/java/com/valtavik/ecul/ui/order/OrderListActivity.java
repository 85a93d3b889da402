/*
 * Lists the cooperative's orders with a search box, opens an order's detail on tap, and opens the
 * create form from the new-order button. Orders are read from the local database for the session's
 * coop_id in onResume, so an order saved on the create form shows on return. Each reload replaces
 * orderListAdapter. For that reason the search watcher reads the field at call time, and
 * loadOrders applies any text already in the box.
 */
package com.valtavik.ecul.ui.order;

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
import com.valtavik.ecul.adapters.OrderListAdapter;
import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;

import java.util.List;

public class OrderListActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private OrderListAdapter orderListAdapter;
    private EditText editTextSearch;
    private SessionManager mSession;
    /**
     * Static, so it holds the database of whichever instance ran onCreate last; each instance
     * assigns it before loadOrders reads it.
     */
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        setTitle("Orders");

        mSession = new SessionManager(this);
        db = AppDatabase.getAppDatabase(this);

        recyclerView = (RecyclerView) findViewById(R.id.rvOrders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        editTextSearch = (EditText) findViewById(R.id.edtSearch);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null until the first onResume builds the adapter; text arriving before that is
                // skipped here and applied by loadOrders instead.
                if (orderListAdapter != null) {
                    orderListAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        Button buttonNewOrder = (Button) findViewById(R.id.btnNewOrder);
        buttonNewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderListActivity.this, OrderCreateActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrders();
    }

    private void loadOrders() {
        // Runs on each resume, so the list matches the database as it is at that moment.
        List<Order> orders = db.orderDAO().getOrdersByCoop(mSession.getStringItem("coop_id"));
        orderListAdapter = new OrderListAdapter(this, orders, new OrderListAdapter.ClickListener() {
            @Override
            public void launchIntent(Order order) {
                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                // The order's database id goes out as "order", the key OrderDetailActivity looks
                // up.
                intent.putExtra("order", order.getId());
                startActivity(intent);
            }
        });
        // Setting a new adapter drops whatever the old one had filtered, which is why the typed
        // search is applied again below.
        recyclerView.setAdapter(orderListAdapter);
        // keep the search that was typed before the list was reloaded
        if (editTextSearch.getText().length() > 0) {
            orderListAdapter.getFilter().filter(editTextSearch.getText());
        }
    }
}
