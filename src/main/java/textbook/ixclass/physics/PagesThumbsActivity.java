/*
 * Labels the pages 1 to n, using the page count from PageViewPagerAdapter, and shows the labels in
 * a grid. A tap sets RESULT_OK with the page number and closes the screen.
 */
package textbook.ixclass.physics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import app.pages.PageViewPagerAdapter;

/**
 * A grid of the book's pages; a click returns the page (from 1) as the extra "page".
 */
public class PagesThumbsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pages_thumbs);

		// The pager adapter is built only for its count of files in assets/pages; none of its
		// views are created.
		int count = new PageViewPagerAdapter(this).getCount();
		String[] pages = new String[count];
		for (int i = 0; i < count; i++) {
			pages[i] = String.valueOf(i + 1);
		}

		GridView grid = findViewById(R.id.gridPages);
		grid.setAdapter(new ArrayAdapter<>(this, R.layout.item_page_thumb, pages));
		grid.setOnItemClickListener((parent, view, position, id) -> {
			// Grid position 0 is returned as page 1.
			setResult(RESULT_OK, new Intent().putExtra("page", position + 1));
			finish();
		});
	}
}
