package com.rensavex.platform.model;

/**
 * One entry of the pay centre's tool list: a name and its icon's drawable id.
 */
public class Tool {
	private final String name;
	/**
	 * A drawable resource id; both fields are fixed once the tool is built.
	 */
	private final int iconRes;

	public Tool(String name, int iconRes) {
		this.name = name;
		this.iconRes = iconRes;
	}

	public String getName() {
		return name;
	}

	public int getIconRes() {
		return iconRes;
	}
}
