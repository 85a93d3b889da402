package com.valtavik.ecul.ui.order;

import androidx.appcompat.app.AppCompatActivity;

public class OrderListActivity extends AppCompatActivity {
}
