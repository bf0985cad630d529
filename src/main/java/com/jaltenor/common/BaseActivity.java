package com.jaltenor.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The player's base activity.
 */
public class BaseActivity extends AppCompatActivity {
}
