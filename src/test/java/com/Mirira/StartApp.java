/*
 * Renders the running app once. After setup, twelve simulated seconds on the main looper let the
 * timed steps advance. Then the decor view is drawn into an ARGB_8888 bitmap of its own size and
 * written as a PNG file.
 */
package com.Mirira;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here: `mvn test -Dtest=StartApp`. Builds TabAct, lets
 * the main looper run and saves a picture of the window to target/TabAct.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		TabAct tabAct = Robolectric.buildActivity(TabAct.class).setup().get();
		// Runs every post that falls due within twelve seconds of looper time, so HackerActivity's
		// steps have moved on before the picture is taken.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
		View window = tabAct.getWindow().getDecorView();
		// The window must be laid out, because a zero width or height makes createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/TabAct.png")) {
			// PNG is lossless, so the quality value of 100 is ignored; try-with-resources closes
			// the file even if compress fails.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
