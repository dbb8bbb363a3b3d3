// Stand-in for the DangBei pay screen, which can't be had here. It never takes payment:
// it answers at once with "back" 2 (failed) for a PID and 3 (no order information) without one.
package com.dangbei.dangbeipaysdknew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DangBeiPayActivity extends Activity {
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setResult(RESULT_OK, new Intent().putExtra("back", getIntent().hasExtra("PID") ? 2 : 3));
		finish();
	}
}
