/*
 * Builds a new order for one cooperative member from items entered one at a time, then stores it
 * in the local database. The member spinner lists the session cooperative's members in query
 * order, so spinner position p is members.get(p). addItem validates the item fields, computes the
 * line total and appends it to orderItems, the same list the OrderDetailAdapter shows. saveOrder
 * sums those totals, fills in the order header and inserts the order with its item list before
 * closing.
 */
package com.valtavik.ecul.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavik.ecul.R;
import com.valtavik.ecul.adapters.OrderDetailAdapter;
import com.valtavik.ecul.models.Order;
import com.valtavik.ecul.models.OrderItem;
import com.valtavik.ecul.models.database.AppDatabase;
import com.valtavik.ecul.models.database.CoopMember;
import com.valtavik.ecul.utils.SessionManager;
import com.valtavik.ecul.utils.SimpleDividerItemDecoration;
import com.valtavik.ecul.utils.Utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class OrderCreateActivity extends AppCompatActivity {
    private EditText eItemName, eSupplier, eQuantity, eUnitPrice;
    private Spinner spinnerMember;
    private List<CoopMember> members;
    /**
     * Shared with orderDetailAdapter, so each change to this list has to be followed by a notify
     * call on that adapter.
     */
    private List<OrderItem> orderItems = new ArrayList<>();
    private OrderDetailAdapter orderDetailAdapter;
    private SessionManager mSession;
    Utils utils;
    static AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_create);
        setTitle("New Order");

        mSession = new SessionManager(this);
        utils = new Utils(this, this);
        db = AppDatabase.getAppDatabase(this);

        eItemName = (EditText) findViewById(R.id.edtItemName);
        eSupplier = (EditText) findViewById(R.id.edtSupplier);
        eQuantity = (EditText) findViewById(R.id.edtQuantity);
        eUnitPrice = (EditText) findViewById(R.id.edtUnitPrice);

        members = db.coopMemberDAO().getCoopMembersByCoop(mSession.getStringItem("coop_id"));
        List<String> memberNames = new ArrayList<>();
        for (CoopMember member : members) {
            // Names are added in the same order as members, so a spinner position indexes members
            // directly.
            memberNames.add(member.getSurname() + " " + member.getFirst_name());
        }
        spinnerMember = (Spinner) findViewById(R.id.spinnerMember);
        ArrayAdapter<String> memberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, memberNames);
        memberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMember.setAdapter(memberAdapter);

        // the adapter's cancel icon removes items from this same list
        orderDetailAdapter = new OrderDetailAdapter(this, orderItems);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvOrderItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setAdapter(orderDetailAdapter);

        Button buttonAddItem = (Button) findViewById(R.id.btnAddItem);
        buttonAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItem();
            }
        });

        Button buttonSaveOrder = (Button) findViewById(R.id.btnSaveOrder);
        buttonSaveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrder();
            }
        });
    }

    private void addItem() {
        String name = eItemName.getText().toString().trim();
        // The error is set but the method carries on, so the number fields below are also checked
        // and marked on the same tap.
        if (TextUtils.isEmpty(name)) {
            eItemName.setError(getString(R.string.error_field_required));
        }
        // Both numbers are read before any return, so an empty quantity and a bad price show their
        // errors together.
        BigDecimal quantity = readNumber(eQuantity);
        BigDecimal unitPrice = readNumber(eUnitPrice);
        if (TextUtils.isEmpty(name) || quantity == null || unitPrice == null) {
            return;
        }

        OrderItem orderItem = new OrderItem();
        orderItem.setItem(name);
        orderItem.setItem_name(name);
        orderItem.setItem_supplier(eSupplier.getText().toString().trim());
        // Quantity and unit price are kept as the trimmed typed text, while the total is computed
        // from the parsed values.
        orderItem.setQuantity(eQuantity.getText().toString().trim());
        orderItem.setUnit_price(eUnitPrice.getText().toString().trim());
        // stripTrailingZeros then toPlainString gives the shortest plain form. For 2.50 × 400 =
        // 1000.00, stripping gives 1E+3, and toPlainString turns that into "1000".
        orderItem.setTotal_price(quantity.multiply(unitPrice).stripTrailingZeros().toPlainString());
        orderItems.add(orderItem);
        // Only the new last row is announced to the adapter.
        orderDetailAdapter.notifyItemInserted(orderItems.size() - 1);

        // Fields are cleared only after a successful add, so a rejected entry stays on screen to
        // be corrected.
        eItemName.setText("");
        eSupplier.setText("");
        eQuantity.setText("");
        eUnitPrice.setText("");
    }

    /**
     * Returns the parsed value. If the field is empty or not a valid BigDecimal, such as "12,5" or
     * "abc", it sets an error on the field and returns null.
     */
    private BigDecimal readNumber(EditText field) {
        String text = field.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            field.setError(getString(R.string.error_field_required));
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            field.setError("Enter a number");
            return null;
        }
    }

    private void saveOrder() {
        int position = spinnerMember.getSelectedItemPosition();
        // The spinner reports -1 when the cooperative has no members, and this check turns that
        // into the dialog.
        if (position < 0 || position >= members.size()) {
            utils.mDialog("Order", "Please select a member.");
            return;
        }
        if (orderItems.isEmpty()) {
            utils.mDialog("Order", "Please add at least one item.");
            return;
        }

        BigDecimal orderPrice = BigDecimal.ZERO;
        for (OrderItem orderItem : orderItems) {
            // Each total was written by addItem from a BigDecimal, so it parses back; "1000" and
            // "2.5" sum to 1002.5.
            orderPrice = orderPrice.add(new BigDecimal(orderItem.getTotal_price()));
        }
        CoopMember member = members.get(position);
        Date now = new Date();

        Order order = new Order();
        order.setCooperative(mSession.getStringItem("coop_id"));
        // "ORD-" plus the first 8 characters of a random UUID, which are all hex digits because
        // the first dash sits at index 8, upper-cased with an English locale.
        order.setOrder_reference("ORD-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ENGLISH));
        // Both date strings come from the same now, so order_date is the date part of create_date.
        order.setOrder_date(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now));
        order.setOrder_price(orderPrice.stripTrailingZeros().toPlainString());
        order.setMember(member.getMember_id());
        order.setMember_name(member.getSurname() + " " + member.getFirst_name());
        order.setStatus("PENDING");
        order.setCreate_date(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(now));
        // New orders start as PENDING and are marked not yet uploaded.
        order.setSync(false);
        // The list shown on screen becomes the order's item list.
        order.setOrderItemList(orderItems);
        db.orderDAO().insert(order);
        finish();
    }
}
