/*
 * Shows the app's name and its installed version name, which it reads from the package manager, on
 * two lines.
 */
package textbook.ixclass.physics;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		String version;
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the second line shows the version string with an empty
			// version name.
			version = "";
		}
		((TextView) findViewById(R.id.tvAbout)).setText(getString(R.string.app_name) + "\n" + getString(R.string.version, version));
	}
}
