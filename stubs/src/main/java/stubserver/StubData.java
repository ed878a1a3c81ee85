package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in's data: each stubdata/NAME.json file is read once and then kept, and changed, in
 * memory. Files under stubdata/files/ are served as they are.
 */
public class StubData {

	private final Map<String, Object> loaded = new HashMap<String, Object>();
	/** The logged-in user, or null. */
	public JSONObject loginUser;

	private static String read(String resource) throws IOException {
		InputStream in = StubData.class.getResourceAsStream("/stubdata/" + resource);
		if (in == null) {
			throw new IOException("no data file " + resource);
		}
		try {
			return new String(StubServer.readAll(in), StandardCharsets.UTF_8);
		} finally {
			in.close();
		}
	}

	/** The array in stubdata/NAME.json. */
	public JSONArray list(String name) throws Exception {
		Object o = loaded.get(name);
		if (o == null) {
			o = new JSONArray(read(name + ".json"));
			loaded.put(name, o);
		}
		return (JSONArray) o;
	}

	/** The object in stubdata/NAME.json. */
	public JSONObject object(String name) throws Exception {
		Object o = loaded.get(name);
		if (o == null) {
			o = new JSONObject(read(name + ".json"));
			loaded.put(name, o);
		}
		return (JSONObject) o;
	}

	public byte[] file(String name) throws IOException {
		if (name.contains("..")) {
			return null;
		}
		InputStream in = StubData.class.getResourceAsStream("/stubdata/files/" + name);
		if (in == null) {
			return null;
		}
		try {
			return StubServer.readAll(in);
		} finally {
			in.close();
		}
	}

	/** The first element of the array whose key has the value, or null. */
	public static JSONObject find(JSONArray array, String key, Object value) throws Exception {
		for (int i = 0; i < array.length(); i++) {
			JSONObject o = array.getJSONObject(i);
			if (String.valueOf(value).equals(o.optString(key))) {
				return o;
			}
		}
		return null;
	}

	/** One page (from 1) of the array, with totalPage, as the app's lists read it. */
	public static JSONObject page(JSONArray array, int page, int limit) throws Exception {
		JSONArray list = new JSONArray();
		int from = (Math.max(page, 1) - 1) * limit;
		for (int i = from; i < array.length() && i < from + limit; i++) {
			list.put(array.get(i));
		}
		int totalPage = limit <= 0 ? 1 : Math.max(1, (array.length() + limit - 1) / limit);
		return StubServer.ok().put("list", list).put("totalPage", totalPage).put("page", Math.max(page, 1));
	}
}
