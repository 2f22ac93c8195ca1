package com.rensavex.platform.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the values of a query string such as "appId=1&mhtOrderNo=2". Values are taken as they
 * stand (no URL decoding); a value may itself contain "=".
 */
public class QueryParser {
	private final Map<String, String> values = new HashMap<String, String>();

	public QueryParser(String query) {
		if (!StringUtils.isEmpty(query)) {
			// A repeated key keeps its last value.
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				// eq > 0 skips pairs with no "=" and pairs with an empty name such as "=x".
				// Splitting at the first "=" makes "a=b=c" give a the value "b=c", and "a=" gives
				// an empty value.
				if (eq > 0) {
					values.put(pair.substring(0, eq), pair.substring(eq + 1));
				}
			}
		}
	}

	/** The value of the key, or null when the query does not name it. */
	public String getValue(String key) {
		return values.get(key);
	}
}
