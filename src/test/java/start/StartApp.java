/*
 * Boots the launcher activity against a local server, lets it run for three seconds, then prints
 * the visible texts and saves a PNG of the window. It has no assertions; it is a JUnit test so
 * that Robolectric supplies the Android runtime and layout.
 */
package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenretec.menu.MainTabActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import testutil.AppTest;

/**
 * Starts the app the way its host does: the server stand-in on port 8080 (or -Dport), then the
 * launcher activity under Robolectric. Prints the texts on screen and writes
 * target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		StubServer server = StubServer.start(Integer.getInteger("port", 8080));
		try {
			MainTabActivity a = Robolectric.buildActivity(MainTabActivity.class).setup().get();
			// A fixed 3 s of idling, not a condition, gives asynchronous replies time to land.
			// idleUntil(() -> true) idles the main looper exactly once per round.
			long end = System.currentTimeMillis() + 3000;
			while (System.currentTimeMillis() < end) {
				AppTest.idleUntil(() -> true);
				Thread.sleep(50);
			}
			View root = a.getWindow().getDecorView();
			System.out.println("---- on screen ----\n" + AppTest.screenText(a) + "-------------------");
			// Under the 360×640 dp xhdpi qualifiers (2 px per dp), the decor view measures
			// 720×1280 px. NATIVE graphics mode makes draw produce real pixels.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			// The path is relative to the working directory; if target does not exist,
			// FileOutputStream throws FileNotFoundException.
			File png = new File("target/screenshot.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + png.getAbsolutePath());
		} finally {
			// Stops the server even when the run or the screenshot fails, which frees the fixed
			// port.
			server.stop();
		}
	}
}
