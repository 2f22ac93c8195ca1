package com.rensavex.platform.model;

/**
 * One game server of an area in the server list.
 */
public class Server {
	/**
	 * The id is kept as text, as the server list gives it.
	 */
	private String id;
	private String name;
	/** Run status text shown after the name, e.g. "new". */
	private String runStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(String runStatus) {
		this.runStatus = runStatus;
	}

	@Override
	public String toString() {
		// Used for logging; null fields print as "null".
		return "Server [id=" + id + ", name=" + name + ", runStatus=" + runStatus + "]";
	}
}
