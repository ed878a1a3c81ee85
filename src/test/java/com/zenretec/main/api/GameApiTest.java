/*
 * Checks the mapping from game types to drawable resource ids. Types 2 through 7 must each give a
 * distinct image that decodes, and types outside that range give 0.
 */
package com.zenretec.main.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import testutil.AppTest;

public class GameApiTest extends AppTest {

	@Test
	public void typesTwoToSevenHaveTheirImagesOthersNone() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		Set<Integer> ids = new HashSet<Integer>();
		for (int type = 2; type <= 7; type++) {
			int id = GameApi.getBitmapFromType(type);
			assertNotNull(android.graphics.BitmapFactory.decodeResource(res, id));
			ids.add(id);
		}
		// Six distinct ids for six types means no two types share an image.
		assertEquals(6, ids.size());
		assertEquals(R.drawable.red_package, GameApi.getBitmapFromType(2));
		assertEquals(R.drawable.dalian, GameApi.getBitmapFromType(7));
		// 0 is returned on both sides of the range, below 2 and above 7.
		assertEquals(0, GameApi.getBitmapFromType(0));
		assertEquals(0, GameApi.getBitmapFromType(8));
	}
}
