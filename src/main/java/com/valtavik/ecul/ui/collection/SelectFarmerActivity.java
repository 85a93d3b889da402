package com.valtavik.ecul.ui.collection;

import androidx.appcompat.app.AppCompatActivity;

public class SelectFarmerActivity extends AppCompatActivity {
}
