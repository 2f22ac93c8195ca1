/*
 * Lists the pay channels offered to upper layers with their int codes, maps a code back to a
 * channel, and gives each channel a display label.
 */
package com.rensavex.platform.model;

/**
 * 上层使用的支付项目定义
 * */
public enum PayChannel {

	none(0),
	alipay(1),
	tenpay(2),
	yibao(4),
	apple(5),
	unionpay(6),
	jcard(7),
	mycardPayCard(10),
	savecard(13),
	creditcard(33),
	weixin(27),
	weixin_web(34),
	wftwx(36),
	alipaySDK(21),
	
	callcs(99),
	typemax(100);
	
	private  PayChannel (int type) {
		this.type = type;
	}
	public int getType() {
		return this.type;
	}
	
	/**
	 * Codes 9 and 33 both give creditcard; 5, 13, 99, 100 and any unknown code give none, so
	 * apple, savecard, callcs and typemax never come back from here.
	 */
	public static PayChannel fromType(int type) {
		switch (type) {
		case 0:
			return none;
		case 1:
			return alipay;//支付宝
		case 2:
			return tenpay;//财付通
		case 4:
			return yibao;//易宝
		case 6:
			return unionpay;//银联卡
		case 7:
			return jcard;
		case 9:
			return creditcard;
		case 10:
			return mycardPayCard;//Mycard点卡
		case 21:
			return alipaySDK;
		case 27:
			return weixin;//微信支付
		case 33:
			return creditcard;// 信用卡
		case 34:
			return weixin_web;
		case 36:
			return wftwx;
			
		default:
			break;
		}
		
		return none;
	}
	
	/**
	 * Returns an empty string for none, yibao, apple, jcard and typemax; a null argument throws
	 * NullPointerException because the switch reads the enum.
	 */
	public static String getLabel(PayChannel type){
	    switch (type) {
        case alipay:
        case alipaySDK:
            return "支付宝";
        case tenpay:
            return "财付通";
        case unionpay:
            return "银联卡";
        case mycardPayCard:
            return "mycard点卡";
        case savecard:
            return "储蓄卡";
        case creditcard:
            return "信用卡";
        case weixin:
        case weixin_web:
        case wftwx:
            return "微信支付";
        case callcs:
            return "联系客服";
        default:
            break;
        }
	    return "";
	}
	
	
	
	int type = 0;
	
}
