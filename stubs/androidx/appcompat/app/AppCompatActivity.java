// Stand-in for androidx AppCompatActivity (not served by a reachable registry): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
