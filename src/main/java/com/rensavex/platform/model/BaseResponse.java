package com.rensavex.platform.model;

/**
 * Common part of every reply: the status (200 = success), and on failure the server's error code
 * and message.
 */
public class BaseResponse {
	private int status;
	/** The reply's "error" value; getError and getErrorCode read the same field. */
	private int error;
	private String msg;

	/**
	 * Only 200 means success; any other status goes with the error and msg fields.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getError() {
		return error;
	}

	public void setError(int error) {
		this.error = error;
	}

	public int getErrorCode() {
		return error;
	}

	/**
	 * setError and setErrorCode overwrite each other.
	 */
	public void setErrorCode(int errorCode) {
		this.error = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "BaseResponse [status=" + status + ", error=" + error + ", msg=" + msg + "]";
	}
}
