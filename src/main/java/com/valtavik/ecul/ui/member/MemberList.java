package com.valtavik.ecul.ui.member;

import androidx.appcompat.app.AppCompatActivity;

public class MemberList extends AppCompatActivity {
}
