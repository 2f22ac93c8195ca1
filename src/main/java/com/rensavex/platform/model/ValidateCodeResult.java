/*
 * Response holding a validation code, with CodeType naming what the code is for.
 */
package com.rensavex.platform.model;

/**
 * 验证码结果
 */
public class ValidateCodeResult extends BaseResponse {
	public enum CodeType {
		/**
		 * Each purpose carries the string code sent for it: forget is 0, bind is 1 and unbind is
		 * 2.
		 */
		unbind("2"), bind("1"), forget("0");
		private String type;

		private CodeType(String type) {
			this.type = type;
		}

		public String getType() {
			return type;
		}
	}

	private String validateCode;

	public String getValidateCode() {
		return validateCode;
	}

	public void setValidateCode(String validatecode) {
		this.validateCode = validatecode;
	}

}
