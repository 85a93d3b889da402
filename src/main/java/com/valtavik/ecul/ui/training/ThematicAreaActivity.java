package com.valtavik.ecul.ui.training;

import androidx.appcompat.app.AppCompatActivity;

public class ThematicAreaActivity extends AppCompatActivity {
}
