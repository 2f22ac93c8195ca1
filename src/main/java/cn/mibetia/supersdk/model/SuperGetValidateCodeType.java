package cn.mibetia.supersdk.model;

/**
 * 验证码类型: what a validate code is asked for; the server gets the name.
 */
public enum SuperGetValidateCodeType {
	/** 角色绑定有效性验证 */
	CHECK_BIND
}
