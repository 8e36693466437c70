// Replacement, written for this project, of the maker's client library class
// com.gtdev5.geetolsdk.mylibrary.base.BaseGTActivity: the AppCompat activity the app's BaseActivity extends.
package com.gtdev5.geetolsdk.mylibrary.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseGTActivity extends AppCompatActivity {
}
