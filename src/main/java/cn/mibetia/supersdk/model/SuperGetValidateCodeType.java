package cn.mibetia.supersdk.model;

/**
 * 验证码类型. Its values come with the code that uses them.
 */
public enum SuperGetValidateCodeType {
}
