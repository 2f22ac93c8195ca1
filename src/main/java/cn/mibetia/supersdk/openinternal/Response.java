package cn.mibetia.supersdk.openinternal;

/**
 * Reply of the Super SDK server handed to Callback.onSuccess. The typed replies (ResponseInit,
 * ResponseOrder) extend it.
 */
public class Response {
	/** The reply's "data" object as JSON text, null when the reply has none. */
	private String data;

	public String getData() {
		return data;
	}

	/**
	 * Raw JSON text; the typed fields of the subclasses are set separately and are not parsed from
	 * it here.
	 */
	public void setData(String data) {
		this.data = data;
	}
}
