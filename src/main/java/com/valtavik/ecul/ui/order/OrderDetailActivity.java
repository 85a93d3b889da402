/*
 * Shows one stored order's header fields and its item list. The order is looked up by the int
 * "order" extra, with 0 used when the extra is absent. If no order comes back, the activity closes
 * before any view is touched.
 */
package com.valtavik.ecul.ui.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.OrderDetailAdapter;
import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;

public class OrderDetailActivity extends AppCompatActivity {
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTitle("Order Detail");

        db = AppDatabase.getAppDatabase(this);
        Order order = db.orderDAO().getOrderById(getIntent().getIntExtra("order", 0));
        // The return after finish keeps a null order from reaching the setText calls below.
        if (order == null) {
            finish();
            return;
        }

        ((TextView) findViewById(R.id.txtOrderReference)).setText(order.getOrder_reference());
        ((TextView) findViewById(R.id.txtMemberName)).setText(order.getMember_name());
        ((TextView) findViewById(R.id.txtOrderDate)).setText(order.getOrder_date());
        ((TextView) findViewById(R.id.txtOrderPrice)).setText(order.getOrder_price() + " UGX");
        ((TextView) findViewById(R.id.txtStatus)).setText(order.getStatus());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvOrderItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        // The stored item list is shown through the same adapter class the create screen uses.
        recyclerView.setAdapter(new OrderDetailAdapter(this, order.getOrderItemList()));
    }
}
