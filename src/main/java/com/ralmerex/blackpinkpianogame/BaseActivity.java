package com.ralmerex.blackpinkpianogame;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the list and game screens.
 */
public class BaseActivity extends AppCompatActivity {
}
